package live.vopa.game.play.bean

import java.util.Locale

/**
 * Parse a loose boolean value: "1", "true", "TRUE", "True" → true; "0", "false" → false.
 */
internal fun parseLooseBoolean(value: String?): Boolean {
    // Null, empty or whitespace-only input is false. Input is trimmed and lowercased, so " True "
    // gives true and any other unrecognised text gives false.
    val normalized = value?.trim()?.lowercase(Locale.ROOT)?.takeIf { it.isNotEmpty() } ?: return false
    return when (normalized) {
        "1", "true" -> true
        "0", "false" -> false
        else -> false
    }
}

/**
 * Parse an int value with a default fallback when the value is missing, blank or not a number.
 */
internal fun parseIntOrDefault(defaultValue: Int, rawValue: String?): Int =
    rawValue?.trim()?.takeIf { it.isNotEmpty() }?.toIntOrNull() ?: defaultValue
