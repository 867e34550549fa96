/*
 * Result carried by AuthLoginState.Success; userId may be null.
 */
package live.vopa.biz.auth.login

data class AuthLoginResult(
    val userId: String?,
    val needsProfileCompletion: Boolean,
    val isNewUser: Boolean,
)
