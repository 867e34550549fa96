/*
 * Carries a country's code and name, with each field tagged by a FieldKey equal to its property
 * name.
 */
package live.vopa.base.bean

import unnamed.FieldKey

data class UserCountryReq(
    @field:FieldKey("countryCode")
    val countryCode: String,
    @field:FieldKey("countryName")
    val countryName: String
)
