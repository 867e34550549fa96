package unnamed

/** Lowercase hex digits by value (0..15). */
object HexChars {
    @JvmField val DIGITS: CharArray = "0123456789abcdef".toCharArray()
}
