/*
 * Holds one user photo as an optional id and URL.
 */
package live.vopa.base.bean

import unnamed.FieldKey

data class AuthLoginUserPhoto(
    @field:FieldKey("id") val id: Long? = null,
    @field:FieldKey("url") val url: String? = null,
)
