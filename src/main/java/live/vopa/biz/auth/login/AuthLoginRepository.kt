package live.vopa.biz.auth.login

import kotlinx.coroutines.flow.Flow

/**
 * Each call returns a Flow of login states rather than a single result.
 */
interface AuthLoginRepository {
    fun loginWithPhone(phone: String, password: String): Flow<AuthLoginState>
    fun loginWithEmail(email: String): Flow<AuthLoginState>
    fun signInWithThirdParty(
        type: String,
        accessToken: String,
        message: String,
    ): Flow<AuthLoginState>
}
