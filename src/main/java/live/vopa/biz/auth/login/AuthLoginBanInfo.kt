/*
 * Ban details carried by AuthLoginState.Banned, with optional unseal times.
 */
package live.vopa.biz.auth.login

data class AuthLoginBanInfo(
    val isPermanent: Boolean,
    val unsealTime: String?,
    val message: String,
    val unsealTimeText: String?,
)
