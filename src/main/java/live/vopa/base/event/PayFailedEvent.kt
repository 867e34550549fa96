/*
 * Mutable holder with no constructor arguments; both fields are set afterwards.
 */
package live.vopa.base.event

/**
 * 支付失败回调监听
 *
 */
class PayFailedEvent {
    /**
     * Stays null unless a caller assigns an ErrorBean.
     */
    var error: ErrorBean? = null
    var vopaOrderId = ""
}
