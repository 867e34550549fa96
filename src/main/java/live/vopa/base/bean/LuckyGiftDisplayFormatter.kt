/*
 * Formats lucky gift values for display, shortening large amounts with an M or B suffix and
 * capping user names by code point count.
 */
package live.vopa.base.bean

import java.math.BigDecimal
import java.math.RoundingMode

object LuckyGiftDisplayFormatter {
    private const val MAX_NAME_CODE_POINTS = 10
    private const val MILLION = 1_000_000L
    private const val BILLION = 1_000_000_000L
    private const val DISPLAY_SCALE = 2

    @JvmStatic
    fun formatAmount(value: Long): String {
        val (divisor, suffix) = when {
            value >= BILLION || value <= -BILLION -> BILLION to "B"
            value >= MILLION || value <= -MILLION -> MILLION to "M"
            else -> return value.toString()
        }
        // Truncates toward zero at two decimals, so 1,999,999 shows 1.99M and -2,500,000,000 shows
        // -2.50B.
        return BigDecimal.valueOf(value)
            .divide(BigDecimal.valueOf(divisor), DISPLAY_SCALE, RoundingMode.DOWN)
            .setScale(DISPLAY_SCALE, RoundingMode.DOWN)
            .toPlainString() + suffix
    }

    @JvmStatic
    fun truncateUserName(value: String?): String {
        val source = value.orEmpty()
        // Counting code points keeps emoji whole; null becomes empty, and only names longer than
        // 10 are cut and given an ellipsis.
        if (source.codePointCount(0, source.length) <= MAX_NAME_CODE_POINTS) return source
        val end = source.offsetByCodePoints(0, MAX_NAME_CODE_POINTS)
        return source.substring(0, end) + "..."
    }
}
