package unnamed

import java.text.NumberFormat
import java.util.Locale

/** A gold count as the wallet shows it: "12000" gives "12,000", blank gives "0"; text that is no whole number stays as it is. */
fun String.toGoldAmount(): String {
    val trimmed = trim()
    if (trimmed.isEmpty()) return "0"
    val amount = trimmed.toLongOrNull() ?: return trimmed
    return NumberFormat.getIntegerInstance(Locale.US).format(amount)
}
