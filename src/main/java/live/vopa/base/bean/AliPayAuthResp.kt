/*
 * Holds a mutable url and a read-only certify_id, both null by default.
 */
package live.vopa.base.bean

data class AliPayAuthResp (
    var url:String? = null,
    val certify_id:String?=null
)
