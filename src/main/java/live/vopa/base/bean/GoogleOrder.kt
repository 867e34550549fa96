/*
 * Response envelope pairing an int code and message with a GoogleOrderBean payload.
 */
package live.vopa.base.bean

data class GoogleOrder(
    val code: Int,
    val `data`: GoogleOrderBean,
    val message: String
)
