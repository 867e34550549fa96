/*
 * Immutable pairing of an order detail with its own remark string.
 */
package live.vopa.base.bean

data class OrderItem(
val order: OrderDetail, val remark: String

)
