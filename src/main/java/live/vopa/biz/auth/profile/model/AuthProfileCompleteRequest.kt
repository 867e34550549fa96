/*
 * Profile completion payload; the avatar URL, avatar code and telCode may each be null.
 */
package live.vopa.biz.auth.profile.model

data class AuthProfileCompleteRequest(
    val gender: Int,
    val nickname: String,
    val birthday: String,
    val avatarUrl: String?,
    val avatarCode: String?,
    val countryCode: String,
    val countryName: String,
    val telCode: String?,
)
