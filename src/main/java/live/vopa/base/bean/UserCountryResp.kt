/*
 * Mirrors UserCountryReq's FieldKey-tagged fields, but both are nullable and default to null, so
 * either may be absent.
 */
package live.vopa.base.bean

import unnamed.FieldKey

data class UserCountryResp(
    @field:FieldKey("countryCode")
    val countryCode: String? = null,
    @field:FieldKey("countryName")
    val countryName: String? = null
)
