/*
 * Holds one order's details as a data class, with refund details nested in an OrderRefund; most
 * fields are nullable Strings that default to null.
 */
package live.vopa.base.bean.order

/**
 * Only action_status, anchor and label_list lack defaults and must be passed; status,
 * is_accompany_order and end_time are var, so they can change after construction.
 */
data class OrderDetaiBean(
    val action_status: Int,
    val anchor: Anchor?,
    val count: String? = null,
    val coupon_price: String? = null,
    val created_at: String? = null,
    val game_id: String? = null,
    val game_name: String? = null,
    val id: String? = null,
    val user_id: String? = null,
    val anchor_id: String? = null,
    val label_list: List<Label>?,
    val order_no: String? = null,
    val price: String? = null,
    val refund_status: String? = null,
    val remark: String? = null,
    val service_time: String? = null,
    var status: String? = null,
    val status_name: String? = null,
    val took_at: String? = null,
    val total_price: String? = null,
    var is_accompany_order :String? =null,
    val user_data: UserData? = null,
    val order_refund: OrderRefund? = null,
    var end_time:String? =null,
    val game_picture: String? = null,
    val unit: String? = null,
)
