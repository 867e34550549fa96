package unnamed

/** Kotlin's string matching helpers for Java callers. */
object RegexUtils {

    @JvmStatic
    fun endsWith(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)

    /** Kotlin's String.replace: every occurrence of the literal [oldValue] becomes [newValue]. */
    @JvmStatic
    fun replace(text: String, oldValue: String, newValue: String, ignoreCase: Boolean): String =
        text.replace(oldValue, newValue, ignoreCase)
}
