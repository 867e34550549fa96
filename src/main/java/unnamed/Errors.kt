package unnamed

/** Throw helpers for failed checks; each throws. */
object Errors {
    /** A failed state check: IllegalStateException(message). */
    @JvmStatic fun fail(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun throwIllegalState(message: String?): Nothing = throw IllegalStateException(message)
    @JvmStatic fun throwNullPointer(message: String?): Nothing = throw NullPointerException(message)
    @JvmStatic fun throwIllegalArgumentOf(message: String?): Nothing = throw IllegalArgumentException(message)

    /** IllegalArgumentException with the message a + b + c + d + the character [last] (e.g. 93 for ']'). */
    @JvmStatic
    fun throwIllegalArgumentWithParts(a: String?, b: Any?, c: String?, d: Any?, last: Int): Nothing =
        throw IllegalArgumentException("$a$b$c$d${last.toChar()}")
}
