package unnamed

/**
 * A Play purchase waiting for the server's check: the app's order (save-order's order_id), the
 * purchase token, product, package and product type ("inapp" or "subs"); once saved, also the
 * user it belongs to and Google's own order id ("GPA...").
 */
data class OrderInfo(
    @JvmField val vopaOrderId: String,
    @JvmField val purchaseToken: String,
    @JvmField val productId: String,
    @JvmField val packageName: String,
    @JvmField val productType: String,
) {
    @JvmField var userId: String = ""
    @JvmField var purchaseOrderId: String? = null
}
