/*
 * Collects activity news of the given type, with the first repository argument fixed at 0, into an
 * ObservedStateCollector bound to this ViewModel inside viewModelScope.
 */
package live.vopa.news.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import live.vopa.base.net.user.UserRepository
import unnamed.ObservedStateCollector

class SystemNewsViewModel(
    private val userRepository: UserRepository
) : ViewModel() {
    fun activityNewsList(type: Int) {
        viewModelScope.launch {
            userRepository.activityNewsList(0, type)
                .collect(ObservedStateCollector(this@SystemNewsViewModel, 21))
        }
    }
}
