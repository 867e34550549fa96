@file:JvmName("IndexLaunches")
@file:JvmMultifileClass

package live.vopa.index.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import live.vopa.index.viewmodel.receiveNewUserGift as requestNewUserGift

/* The coroutine body NewUserGiftDialogViewModel.receiveNewUserGift starts (part of IndexLaunches). */

fun launchReceiveNewUserGift(viewModel: NewUserGiftDialogViewModel): Job =
    viewModel.viewModelScope.launch { viewModel.requestNewUserGift() }
