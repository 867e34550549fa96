@file:JvmName("IndexLaunches")
@file:JvmMultifileClass

package live.vopa.index.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/* The coroutine body HomeViewModel.getHomePage starts (part of IndexLaunches). */

fun launchGetHomePage(viewModel: HomeViewModel, refresh: Boolean): Job =
    viewModel.viewModelScope.launch { viewModel.loadHomePage(refresh) }
