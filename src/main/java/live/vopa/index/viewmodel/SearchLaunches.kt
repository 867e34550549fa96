@file:JvmName("IndexLaunches")
@file:JvmMultifileClass

package live.vopa.index.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import live.vopa.index.viewmodel.search as searchRooms

/* The coroutine body SearchViewModel.search starts (part of IndexLaunches). */

fun launchSearch(viewModel: SearchViewModel, key: String): Job =
    viewModel.viewModelScope.launch { viewModel.searchRooms(key) }
