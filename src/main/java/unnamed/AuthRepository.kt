package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import live.vopa.biz.auth.login.AuthLoginState
import live.vopa.biz.auth.login.DefaultAuthLoginRepository
import live.vopa.feature.login.email.UiState
import live.vopa.base.event.UserHomeBanEvent
import org.greenrobot.eventbus.EventBus

/** A login result: whether the login made a new account. */
data class LoginResult(val isNewUserCreated: Boolean)

/** Email login as the email screen uses it: the request's states as [UiState]. */
interface AuthRepository {
    fun login(email: String, password: String): Flow<UiState<LoginResult>>
}

/**
 * Email login through the app's login repository (which stores the session): loading, success
 * with whether the account is new, an error as an error with its message; a ban goes to the
 * shell's ban prompt too (the email screen has no ban prompt of its own).
 */
object AuthRepositoryImpl : AuthRepository {
    private val repository = DefaultAuthLoginRepository()

    override fun login(email: String, password: String): Flow<UiState<LoginResult>> =
        repository.loginWithEmail(email, password).mapNotNull { state ->
            when (state) {
                is AuthLoginState.Loading -> if (state.show) UiState.Loading else null
                is AuthLoginState.Success -> UiState.Success(LoginResult(state.result.isNewUser))
                is AuthLoginState.Banned -> {
                    // The shell shows the ban prompt with the unban time, as after the other logins; the error frees the button.
                    EventBus.getDefault().post(UserHomeBanEvent(state.banInfo.isPermanent, state.banInfo.unsealTime, state.banInfo.message))
                    UiState.Error(-1, state.banInfo.message)
                }
                is AuthLoginState.Error -> UiState.Error(-1, state.message)
            }
        }
}
