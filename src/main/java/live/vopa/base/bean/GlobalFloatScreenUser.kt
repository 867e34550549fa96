/*
 * Holds a user; the FieldKey names user_id and head_picture differ from the property names.
 */
package live.vopa.base.bean

import unnamed.FieldKey

data class GlobalFloatScreenUser(
    @field:FieldKey("user_id") val userId: String? = null,
    val nickname: String? = null,
    @field:FieldKey("head_picture") val avatarUrl: String? = null
)
