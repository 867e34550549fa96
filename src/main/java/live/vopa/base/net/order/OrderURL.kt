/*
 * Holds a relative endpoint path as a compile-time constant.
 */
package live.vopa.base.net.order

object OrderURL {
    const val ACCOMPANY_ORDER_USER_MESSAGE_INFO = "/api/accompany/order/user/message/info"
}
