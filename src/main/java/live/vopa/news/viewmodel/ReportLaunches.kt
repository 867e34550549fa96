@file:JvmName("ReportLaunches")

package live.vopa.news.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import live.vopa.base.net.State
import unnamed.Action2

/*
 * The coroutines ReportViewModel's Java code starts in viewModelScope (the compiler made them
 * classes of the view model, which Java cannot name). Arguments go on in the order the report
 * screen passes them.
 */

fun launchGetReportType(vm: ReportViewModel): Job =
    vm.viewModelScope.launch { vm.userRepository.reportType().collect { vm.reportTypeFlow.emit(it) } }

fun launchReportUser(vm: ReportViewModel, picture: String?, userId: String?, remark: String?, type: String?): Job =
    vm.viewModelScope.launch {
        vm.userRepository.reportUser(picture.orEmpty(), userId.orEmpty(), remark.orEmpty(), type.orEmpty())
            .collect { vm.reportResultFlow.emit(it) }
    }

/** A room report's success goes to the caller's action (the screen shows its success views). */
fun launchTipOffRoom(vm: ReportViewModel, roomId: String?, remark: String?, picture: String?, done: Action2): Job =
    vm.viewModelScope.launch {
        vm.baseRepository.tipOffRoom(roomId.orEmpty(), remark.orEmpty(), picture.orEmpty()).collect { if (it is State.Success) done.invoke() }
    }
