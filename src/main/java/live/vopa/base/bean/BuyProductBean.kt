/*
 * Holds money as a string, plus an order id that defaults to null.
 */
package live.vopa.base.bean

data class BuyProductBean(
    val money: String?,
    val order_id: Long? = null,
)
