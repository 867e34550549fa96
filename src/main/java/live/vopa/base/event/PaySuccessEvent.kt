/*
 * Carries a successful payment's product id, purchase token, package, order id and SKU type.
 */
package live.vopa.base.event

data class PaySuccessEvent(
    val productId: String?,
    val purchaseToken: String,
    val packageName: String?,
    val vopaOrderId: String,
    val skuType: String
)
