/*
 * Pairs a mobile number with its telephone country code, visible only inside this module.
 */
package live.vopa.biz.auth.login

internal data class EnteredPhone(
    val mobile: String,
    val telCode: String,
)
