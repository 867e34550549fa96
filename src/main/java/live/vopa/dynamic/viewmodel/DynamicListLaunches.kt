@file:JvmName("DynamicListLaunches")

package live.vopa.dynamic.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import live.vopa.base.bean.Dynamic

/*
 * The coroutine bodies DynamicListViewModel's Java code starts (the compiler made them classes of
 * the view model, which Java cannot name).
 */

fun launchGetDynamicList(viewModel: DynamicListViewModel, type: String, page: Int): Job =
    viewModel.viewModelScope.launch { DynamicListFetchAction(viewModel, type, page)() }

fun launchDeleteDynamic(viewModel: DynamicListViewModel, id: Int): Job =
    viewModel.viewModelScope.launch { DeleteDynamicAction(viewModel, id)() }

/** secondFlag becomes Success(position) once a like is accepted. */
fun launchDynamicLike(viewModel: DynamicListViewModel, dynamic: Dynamic, position: Int): Job =
    viewModel.viewModelScope.launch { DynamicLikeAction(viewModel, dynamic, position)() }

/** thirdFlag becomes Success(position) once an unlike is accepted. */
fun launchDynamicUnLike(viewModel: DynamicListViewModel, dynamic: Dynamic, position: Int): Job =
    viewModel.viewModelScope.launch { DynamicUnLikeAction(viewModel, dynamic, position)() }
