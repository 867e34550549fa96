/*
 * Keeps the email login's state in a StateFlow that starts at Idle, and its one-off effects in a
 * buffered Channel. loginWithEmail copies each UiState that the repository's login flow emits into
 * that state. sendEffect queues effects from viewModelScope.
 */
package live.vopa.feature.login.email

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.AuthRepository
import unnamed.AuthRepositoryImpl
import unnamed.BaseViewModel
import unnamed.LoginEffect
import unnamed.LoginResult
import unnamed.validateEmail
import unnamed.validatePwd

/*
    State 是持续存在的 → 用 StateFlow → 永远有值
    Effect 是一次性的（如 Toast）→ 用 Channel 分发
*/


internal class EmailLoginViewModel : BaseViewModel() {

    private val authRepository: AuthRepository = AuthRepositoryImpl

    private val _uiState = MutableStateFlow<UiState<out LoginResult>>(UiState.Idle)
    override val uiState = _uiState.asStateFlow()

    private val _effects = Channel<LoginEffect>(Channel.BUFFERED)
    val effects = _effects.receiveAsFlow()

    fun validate(email: String, pwd: String): Pair<String?, String?> {
        //请注意，原始密码不经过 trim() 处理，因为空格可能是密码的一部分。
        val validEmail = validateEmail(email.trim())
        // Each result is null when its check fails, and the caller treats null as invalid.
        val validPwd = validatePwd(pwd)
        return validEmail to validPwd
    }

    fun loginWithEmail(email: String, password: String) {
        // The login runs in viewModelScope, so it keeps running when the view is recreated and is
        // cancelled only when the view model is cleared.
        viewModelScope.launch {
            authRepository.login(email = email, password = password)
                .collect {
                    _uiState.value = it
                }
        }
    }

    fun sendEffect(effect: LoginEffect) {
        viewModelScope.launch {
            _effects.send(effect)
        }
    }
}
