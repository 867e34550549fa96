/*
 * Holds a price as formatted text, a micros amount and currency code.
 */
package live.vopa.base.bean

data class NameValuePairsX(
    val formattedPrice: String,
    val priceAmountMicros: Int,
    val priceCurrencyCode: String
)
