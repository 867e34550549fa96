@file:JvmName("LoginViewModelLaunches")

package live.vopa.feature.login.entry

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import live.vopa.biz.auth.login.AuthLoginState
import unnamed.LoginEffect
import unnamed.NavigateHome
import unnamed.NavigateOnboarding
import unnamed.ShowBanPromptEvent
import live.vopa.feature.login.entry.sendEffect as sendToChannel

/*
 * The coroutine bodies LoginViewModel.java starts (the compiler made them classes of the Kotlin
 * view model, which Java cannot name), its factory, and how it takes each login state.
 */

fun launchCollectLoginState(viewModel: LoginViewModel, states: Flow<AuthLoginState>): Job =
    viewModel.viewModelScope.launch { collectLoginState(viewModel, states) }

fun launchSendEffect(viewModel: LoginViewModel, effect: LoginEffect): Job =
    viewModel.viewModelScope.launch { viewModel.sendToChannel(effect) }

/** A factory that makes the view model with [build]. */
fun factory(build: () -> ViewModel): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = build() as T
}

/**
 * Loading shows or hides the spinner; success leads to the profile page when the profile is
 * incomplete, else home; a ban shows its prompt; an error stops loading and shows its message.
 */
internal fun LoginViewModel.onLoginStateChanged(loginState: AuthLoginState) {
    when (loginState) {
        is AuthLoginState.Loading -> state.value = state.value.copy(isLoading = loginState.show)
        is AuthLoginState.Success -> {
            state.value = state.value.copy(isLoading = false)
            sendEffect(if (loginState.result.needsProfileCompletion) NavigateOnboarding else NavigateHome)
        }
        is AuthLoginState.Banned -> {
            state.value = state.value.copy(isLoading = false)
            sendEffect(ShowBanPromptEvent(loginState.banInfo.message, loginState.banInfo.unsealTimeText))
        }
        is AuthLoginState.Error -> onError(loginState.message)
    }
}
