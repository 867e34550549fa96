/*
 * Login entry points. Each one returns a Flow of AuthLoginState that a collector watches for
 * loading, success, ban or error.
 */
package live.vopa.biz.auth.login

import kotlinx.coroutines.flow.Flow

interface AuthLoginRepository {
    fun loginWithPhone(mobile: String, password: String, telCode: String): Flow<AuthLoginState>
    fun loginWithEmail(email: String, password: String): Flow<AuthLoginState>
    fun loginWithGoogle(accessToken: String?): Flow<AuthLoginState>
}
