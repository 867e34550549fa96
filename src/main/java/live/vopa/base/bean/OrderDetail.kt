/*
 * Immutable order record combining payment information, descriptive strings and a list of items;
 * discount and extra are untyped, so callers must cast them.
 */
package live.vopa.base.bean

data class OrderDetail(
    val orderId: String,
    val payment: PaymentInfo,
    val title: String,
    val status: String,
    val createTime: String,
    val payTime: String,
    val remark: String,
    val address: String,
    val couponCode: String,
    val discount: Any,
    val items: List<ProfileBean>,
    val extra: Any
)
