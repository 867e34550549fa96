@file:JvmName("IndexLaunches")
@file:JvmMultifileClass

package live.vopa.index.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import live.vopa.index.viewmodel.getHotRooms as loadHotRooms

/*
 * The coroutine body RecommendRoomListViewModel.getHotRooms starts (the compiler made it a class of
 * the Kotlin source, which Java cannot name).
 */

fun launchGetHotRooms(viewModel: RecommendRoomListViewModel, keyword: String, page: Int?): Job =
    viewModel.viewModelScope.launch { viewModel.loadHotRooms(keyword, page) }
