package live.vopa.base.event

/**
 * 取消支付回调监听
 *
 */
data class PayCancelEvent(
    var productId: String,
    var purchaseToken: String,
    var packageName: String,
    var vopaOrderId: String = ""
)
