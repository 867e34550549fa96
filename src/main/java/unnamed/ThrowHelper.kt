package unnamed

/** The shared throw of the view bindings: a required view is missing from the inflated layout. */
object ThrowHelper {
    @JvmStatic
    fun throwNullPointer(message: String): Nothing = throw NullPointerException(message)
}
