/*
 * Suspends the caller and hands each emitted login state, in order, to the view model's
 * state-change handler.
 */
package live.vopa.feature.login.entry

import kotlinx.coroutines.flow.Flow
import live.vopa.biz.auth.login.AuthLoginState

// 로그인 상태 Flow를 수집해 ViewModel에 전달한다.
suspend internal fun collectLoginState(
    loginViewModel: LoginViewModel,
    loginState: Flow<AuthLoginState>,
) {
    // This suspends until the flow completes or the caller is cancelled, and each state is handled
    // before the next arrives.
    loginState.collect { uiState ->
        loginViewModel.onLoginStateChanged(uiState)
    }
}
