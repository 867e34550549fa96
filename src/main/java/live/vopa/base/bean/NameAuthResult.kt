/*
 * Pairs an app_status code, zero unless set, with an optional reason.
 */
package live.vopa.base.bean

data class NameAuthResult(
    var app_status: Int = 0,
    val reason: String? = null
)
