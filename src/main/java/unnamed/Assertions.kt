package unnamed

/** Checks of the generated view bindings. */
object Assertions {
    /** A required view is missing: fails with [message], as a generated binding does. */
    @JvmStatic
    fun fail(message: String): Nothing = throw NullPointerException(message)
}
