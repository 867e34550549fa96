/*
 * Holds refund details; every field has a default, so OrderRefund() is valid, with refund_id as 0.
 */
package live.vopa.base.bean.order

data class OrderRefund(
    val anchor_picture: List<String>? = null,
    val anchor_reason: String? = null,
    val created_at: String? = null,
    val refund_description: String? = null,
    val refund_id: Int = 0,
    val refund_picture: List<String>? = null,
    val refund_reason: String? = null
)
