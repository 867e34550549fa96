/*
 * Wraps one URL stored under the data key float_screen_url; it defaults to null.
 */
package live.vopa.base.bean

import unnamed.FieldKey

data class GlobalFloatScreenResource(
    @field:FieldKey("float_screen_url") val floatScreenUrl: String? = null
)
