/*
 * Wraps one optional nickname, filled from the "nickname" field key.
 */
package live.vopa.biz.auth.profile.model

import unnamed.FieldKey

data class AuthProfileNickname(
    @FieldKey("nickname") val nickname: String? = null
)
