/*
 * Holds one install entry: an installed value, a reason text, and product and order ids.
 */
package live.vopa.base.bean.vip

import unnamed.FieldKey

data class InstallStatusItem(
    @FieldKey("installed")
    val installed: Int,
    @FieldKey("reason")
    val reason: String,
    @FieldKey("product_id")
    val productId: Long,
    @FieldKey("order_id")
    val orderId: Long,
)
