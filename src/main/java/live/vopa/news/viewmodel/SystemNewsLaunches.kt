@file:JvmName("SystemNewsLaunches")

package live.vopa.news.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/*
 * The coroutine SystemNewsViewModel's Java code starts in viewModelScope (the compiler made it a
 * class of the view model, which Java cannot name).
 */

/** A news holder before its first request. */
fun notLoaded(): MutableStateFlow<Any?> = MutableStateFlow(false)

/** One page of activity notices (source 0); every state of the request goes to the holder. */
fun launchActivityNewsList(vm: SystemNewsViewModel, page: Int): Job =
    vm.viewModelScope.launch { vm.userRepository.activityNewsList(0, page).collect { vm.activityNewsFlow.value = it } }
