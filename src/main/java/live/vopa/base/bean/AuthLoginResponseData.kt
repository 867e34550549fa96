/*
 * Holds the login response payload; each property names its key through FieldKey and is nullable
 * with a null default, so a missing key leaves that property null.
 */
package live.vopa.base.bean

import unnamed.FieldKey

/**
 * sealTime also lists ban_until as an alternate key.
 */
data class AuthLoginResponseData(
    @field:FieldKey("token") val token: String? = null,
    @field:FieldKey("expire_in") val expireIn: Long? = null,
    @field:FieldKey("user_info") val userInfo: AuthLoginUserInfo? = null,
    @field:FieldKey("login_type") val loginType: String? = null,
    @field:FieldKey("is_new") val isNew: Boolean? = null,
    @field:FieldKey("user_id") val userId: Long? = null,
    @field:FieldKey("is_seal") val isSeal: Int? = null,
    @field:FieldKey("seal_time", alternate = ["ban_until"]) val sealTime: Long? = null,
    @field:FieldKey("ban_type") val banType: String? = null,
    @field:FieldKey("disabled") val disabled: Int? = null,
)
