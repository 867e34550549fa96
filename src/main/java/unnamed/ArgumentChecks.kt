package unnamed

/** Failed argument checks as R8 left them: each throws IllegalArgumentException. */
object ArgumentChecks {
    /** Throws IllegalArgumentException(prefix + value), e.g. "Invalid boolean token: NUMBER". */
    @JvmStatic
    fun failArgument(value: Any?, prefix: String): Nothing = throw IllegalArgumentException(prefix + value)
}
