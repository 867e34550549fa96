/*
 * Has the same shape as the string level entry, except that level is an Int.
 */
package live.vopa.base.bean

import unnamed.FieldKey

data class AuthLoginVipLevelInfo(
    @field:FieldKey("level") val level: Int? = null,
    @field:FieldKey("title") val title: String? = null,
    @field:FieldKey("icon") val icon: String? = null,
)
