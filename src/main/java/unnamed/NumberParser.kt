package unnamed

/** String-to-number parsing that gives null instead of throwing (kotlin.text's toXOrNull). */
object NumberParser {
    @JvmStatic fun toLongOrNull(text: String?): Long? = text?.toLongOrNull()
    @JvmStatic fun parseLongOrNull(text: String?): Long? = text?.toLongOrNull()
    @JvmStatic fun parseLong(text: String?): Long? = text?.toLongOrNull()
    @JvmStatic fun toIntOrNull(text: String?): Int? = text?.toIntOrNull()
    @JvmStatic fun parse(text: String?): Int? = text?.toIntOrNull()
}
