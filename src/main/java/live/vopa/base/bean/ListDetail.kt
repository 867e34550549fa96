/*
 * Holds one order record; prices, counts, times and statuses are all nullable strings, and the
 * user's data is nested as a UserDatabean.
 */
package live.vopa.base.bean

/**
 * Each field defaults to null except comment_label and user_data, which must be passed; only
 * action_status is mutable.
 */
data class ListDetail(
    var action_status: String? = null,
    val anchor_id: String? = null,//主播id
    val can_comment: String? = null,
    val comment: String? = null,
    val comment_label: List<String>?,
    val count: String? = null,
    val coupon_price: String? = null,
    val created_at: String? = null,
    val game_id: String? = null,
    val game_name: String? = null,
    val game_picture: String? = null,
    val grade: String? = null,
    val id: String? = null,//订单id
    val order_no: String? = null,//订单号
    val price: String? = null,
    val profit: String? = null,
    val refund_id: String? = null,
    val refund_status: String? = null,
    val remark: String? = null,
    val service_fee: String? = null,
    val service_time: String? = null,
    val status: String? = null,
    val status_name: String? = null,
    val total_price: String? = null,
    val user_data: UserDatabean?,
    val user_id: String? = null//用户id
)
