/*
 * Holds a level entry whose level is a String, along with its title and icon.
 */
package live.vopa.base.bean

import unnamed.FieldKey

data class AuthLoginStringLevelInfo(
    @field:FieldKey("level") val level: String? = null,
    @field:FieldKey("title") val title: String? = null,
    @field:FieldKey("icon") val icon: String? = null,
)
