package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import live.vopa.biz.auth.login.AuthLoginState
import live.vopa.biz.auth.login.DefaultAuthLoginRepository
import live.vopa.feature.login.email.UiState

/** A login result: whether the login made a new account. */
data class LoginResult(val isNewUserCreated: Boolean)

/** Email login as the email screen uses it: the request's states as [UiState]. */
interface AuthRepository {
    fun login(email: String, password: String): Flow<UiState<LoginResult>>
}

/**
 * Email login through the app's login repository (which stores the session): loading, success
 * with whether the account is new, a ban or an error as an error with its message.
 */
object AuthRepositoryImpl : AuthRepository {
    private val repository = DefaultAuthLoginRepository()

    override fun login(email: String, password: String): Flow<UiState<LoginResult>> =
        repository.loginWithEmail(email, password).mapNotNull { state ->
            when (state) {
                is AuthLoginState.Loading -> if (state.show) UiState.Loading else null
                is AuthLoginState.Success -> UiState.Success(LoginResult(state.result.isNewUser))
                is AuthLoginState.Banned -> UiState.Error(-1, state.banInfo.message)
                is AuthLoginState.Error -> UiState.Error(-1, state.message)
            }
        }
}
