/*
 * Response wrapper holding one nullable rc_key string, null by default.
 */
package live.vopa.base.bean

data class RcKeyResp(
    var rc_key: String? = null
)
