/*
 * Launches repository flows in viewModelScope, and each call starts its own coroutine, which is
 * cancelled when the ViewModel is cleared. Report types and user reports are collected by
 * ViewStateCollector bound to this ViewModel, each with its own integer.
 */
package live.vopa.news.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import live.vopa.base.net.base.BaseRepository
import live.vopa.base.net.user.UserRepository
import unnamed.ActionCollector
import unnamed.ActionInvoker
import unnamed.ViewStateCollector

class ReportViewModel(
    private val userRepository: UserRepository,
    private val baseRepository: BaseRepository
) : ViewModel() {
    fun getReportType() {
        viewModelScope.launch {
            userRepository.reportType().collect(ViewStateCollector(this@ReportViewModel, 0))
        }
    }

    fun reportUser(dynamicId: String, userId: String, type: String, reason: String) {
        viewModelScope.launch {
            userRepository.reportUser(dynamicId, userId, type, reason)
                .collect(ViewStateCollector(this@ReportViewModel, 1))
        }
    }

    fun tipOffRoom(voiceRoomId: String, type: String, reason: String, invoker: ActionInvoker) {
        viewModelScope.launch {
            // The result goes to the caller's invoker through ActionCollector, not to this
            // ViewModel's collector.
            baseRepository.tipOffRoom(voiceRoomId, type, reason).collect(ActionCollector(invoker, 29))
        }
    }
}
