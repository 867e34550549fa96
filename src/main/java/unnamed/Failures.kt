package unnamed

/** Failed argument checks as R8 left them: each throws. */
object Failures {
    /** Throws IllegalArgumentException(prefix + value + suffix), e.g. "Given class X is not ...". */
    @JvmStatic
    fun illegalArgument(value: Any?, suffix: String, prefix: String): Nothing =
        throw IllegalArgumentException(prefix + value + suffix)
}
