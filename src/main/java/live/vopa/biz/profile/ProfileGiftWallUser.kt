/*
 * One user's gift wall summary, with nullable fields defaulting to null; FieldKey pairs four
 * properties with their snake_case keys.
 */
package live.vopa.biz.profile

import unnamed.FieldKey

data class ProfileGiftWallUser(
    val exp: String? = null,
    @FieldKey("get_number") val getNumber: Long? = null,
    @FieldKey("head_picture") val headPicture: String? = null,
    val nickname: String? = null,
    @FieldKey("total_number") val totalNumber: Long? = null,
    @FieldKey("user_id") val userId: Long? = null,
)
