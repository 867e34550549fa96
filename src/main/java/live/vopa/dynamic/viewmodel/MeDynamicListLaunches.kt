@file:JvmName("MeDynamicListLaunches")

package live.vopa.dynamic.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import live.vopa.base.bean.Dynamic

/*
 * The coroutine bodies MeDynamicListViewModel's Java code starts (the compiler made them classes of
 * the view model, which Java cannot name).
 */

fun launchGetDynamicList(viewModel: MeDynamicListViewModel, page: Int, type: String): Job =
    viewModel.viewModelScope.launch { MeDynamicListFetchAction(viewModel, page, type)() }

/** firstFlag gets the like's states, an accepted one as Success(position). */
fun launchDynamicLike(viewModel: MeDynamicListViewModel, dynamic: Dynamic, position: Int): Job =
    viewModel.viewModelScope.launch { MeDynamicLikeAction(viewModel, dynamic, position)() }

/** secondFlag gets the unlike's states, an accepted one as Success(position). */
fun launchDynamicUnLike(viewModel: MeDynamicListViewModel, dynamic: Dynamic, position: Int): Job =
    viewModel.viewModelScope.launch { MeDynamicUnLikeAction(viewModel, dynamic, position)() }
