/*
 * Closed set of states a login Flow emits, so a when over them needs no else branch.
 */
package live.vopa.biz.auth.login

sealed interface AuthLoginState {
    data class Loading(val show: Boolean) : AuthLoginState
    data class Success(val result: AuthLoginResult) : AuthLoginState
    data class Banned(val banInfo: AuthLoginBanInfo) : AuthLoginState
    data class Error(val message: String) : AuthLoginState
}
