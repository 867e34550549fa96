package unnamed

/** Throwing helpers: each call ends in an exception. */
object Errors {

    /** Throws IllegalStateException with the message, as Kotlin's error() does. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
