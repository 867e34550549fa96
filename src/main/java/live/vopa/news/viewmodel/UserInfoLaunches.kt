@file:JvmName("UserInfoLaunches")

package live.vopa.news.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import live.vopa.base.net.State

/*
 * The coroutine bodies UserInfoViewModel's Java code starts (the compiler made them classes of the
 * Kotlin view model, which Java cannot name).
 */

/**
 * Blocks (1) or unblocks (0) the user; a success reports the requested state, which is what the
 * screen's block checkbox reads (1 = blocked), other states pass through.
 */
fun launchBlackUser(viewModel: UserInfoViewModel, userId: String, blackUserState: Int): Job =
    viewModel.viewModelScope.launch {
        viewModel.userRepository.addBlackUser(userId, blackUserState).collect { state ->
            viewModel.blackUserLoading.value = if (state is State.Success) State.Success(blackUserState) else state
        }
    }

/** The repository expects the id without its "user_" prefix. */
fun launchGetSimpleUserInfo(viewModel: UserInfoViewModel, userId: String?): Job =
    viewModel.viewModelScope.launch {
        viewModel.userRepository.getSimpleUserInfo(userId.orEmpty().replace("user_", "")).collect { state ->
            viewModel.userInfoLoading.value = state
        }
    }
