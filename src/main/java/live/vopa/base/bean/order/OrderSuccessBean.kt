/*
 * Holds one order's details in an immutable data class. Every field is a nullable String that
 * defaults to null, so an instance can be built with no arguments. Numeric-looking values such as
 * price, count and service_fee stay as text, and callers must parse them before doing any
 * arithmetic.
 */
package live.vopa.base.bean.order

data class OrderSuccessBean(
    val ability_id: String? = null,
    val anchor_id: String? = null,
    val comment: String? = null,
    val comment_label: String? = null,
    val count: String? = null,
    val coupon_id: String? = null,
    val coupon_price: String? = null,
    val created_at: String? = null,
    val game_id: String? = null,
    val game_name: String? = null,
    val grade: String? = null,
    val id: String? = null,
    val order_no: String? = null,
    val price: String? = null,
    val profit: String? = null,
    val refund_id: String? = null,
    val refund_status: String? = null,
    val remark: String? = null,
    val service_fee: String? = null,
    val service_time: String? = null,
    val status: String? = null,
    val took_at: String? = null,
    val total_price: String? = null,
    val updated_at: String? = null,
    val user_id: String? = null
)
