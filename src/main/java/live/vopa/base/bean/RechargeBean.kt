/*
 * Recharge option with quantity, price and product id, plus a selection flag that defaults to
 * false.
 */
package live.vopa.base.bean

data class RechargeBean(var num: String,
                        var price: String,
                        var productId: String,
                        var isSelect: Boolean = false)
