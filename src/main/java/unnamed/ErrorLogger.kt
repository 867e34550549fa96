package unnamed

/**
 * Shared throw helpers: a view binding that misses a required view ("Missing required view with
 * ID: ..."), a builder missing a required value ("Null x"), and failed conversions. Each throws.
 */
object ErrorLogger {

    /** Missing required value or view: throws NullPointerException(msg). */
    @JvmStatic fun report(msg: String?): Nothing = throw NullPointerException(msg)
    @JvmStatic fun fail(msg: String?): Nothing = throw NullPointerException(msg)
    @JvmStatic fun logError(msg: String?): Nothing = throw NullPointerException(msg)
    @JvmStatic fun reportNull(msg: String?): Nothing = throw NullPointerException(msg)
    @JvmStatic fun error(msg: String?): Nothing = throw NullPointerException(msg)
    @JvmStatic fun failNull(msg: String?): Nothing = throw NullPointerException(msg)
    @JvmStatic fun reportError(msg: String?): Nothing = throw NullPointerException(msg)
    @JvmStatic fun throwNullPointer(msg: String?): Nothing = throw NullPointerException(msg)

    /** An unexpected value: throws IllegalStateException(prefix + value), e.g. "Unknown state: 7". */
    @JvmStatic fun failWith(value: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)

    /** A value that cannot be converted: throws IllegalArgumentException(prefix + value + suffix). */
    @JvmStatic fun failWith(value: Any?, suffix: String, prefix: String): Nothing =
        throw IllegalArgumentException(prefix + value + suffix)

    /** A when over a closed set of values reached no branch: throws NoWhenBranchMatchedException. */
    @JvmStatic fun unreachable(): Nothing = throw NoWhenBranchMatchedException()
}
