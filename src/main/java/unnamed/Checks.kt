package unnamed

/** Failed state checks, as R8 left Kotlin's checkNotNull and check: each throws. */
object Checks {
    /** "Required value was null." and the like: throws IllegalStateException(message). */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
