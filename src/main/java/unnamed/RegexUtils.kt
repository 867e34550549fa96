package unnamed

/** Kotlin's string matching helpers for Java callers. */
object RegexUtils {

    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    @JvmStatic
    fun endsWith(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)

    /** Kotlin's String.replace: every occurrence of the literal [oldValue] becomes [newValue]. */
    @JvmStatic
    fun replace(text: String, oldValue: String, newValue: String, ignoreCase: Boolean): String =
        text.replace(oldValue, newValue, ignoreCase)

    /** Kotlin's String?.equals with ignoreCase: two nulls are equal, a null and a text are not. */
    @JvmStatic
    fun getBoolean(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)
}
