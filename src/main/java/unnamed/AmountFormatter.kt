package unnamed

import java.math.BigDecimal

/** Wallet amounts as plain text: no exponent, no trailing zeros ("40", "12.5"). */
object AmountFormatter {
    @JvmStatic
    fun format(amount: BigDecimal): String = amount.stripTrailingZeros().toPlainString()

    /** A numeric text is normalised the same way; other text is shown as it is. */
    @JvmStatic
    fun format(text: String?): String = text?.trim()?.toBigDecimalOrNull()?.let(::format) ?: text.orEmpty()
}
