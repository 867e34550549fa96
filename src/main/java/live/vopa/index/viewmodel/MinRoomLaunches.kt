@file:JvmName("IndexLaunches")
@file:JvmMultifileClass

package live.vopa.index.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import live.vopa.index.viewmodel.getMyRoom as loadMyRoom

/* The coroutine body MinRoomViewModel.getMyRoom$default starts (part of IndexLaunches). */

fun launchGetMyRoom(viewModel: MinRoomViewModel, type: Int, page: Int): Job =
    viewModel.viewModelScope.launch { viewModel.loadMyRoom(type, page) }
