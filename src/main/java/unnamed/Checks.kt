package unnamed

import androidx.core.util.Preconditions
import kotlin.jvm.internal.Intrinsics

/**
 * Precondition checks as R8 left them, handed to androidx's Preconditions and Kotlin's Intrinsics:
 * a failed argument check throws IllegalArgumentException, a failed state check
 * IllegalStateException, a null value NullPointerException. In the two-argument checkState and
 * checkArgument the message comes first, as the callers pass it.
 */
object Checks {
    /** "Required value was null." and the like: throws IllegalStateException(message). */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

    @JvmStatic fun throwUninitializedProperty(propertyName: String) =
        Intrinsics.throwUninitializedPropertyAccessException(propertyName)

    @JvmStatic fun <T> checkNotNull(value: T?): T = Preconditions.checkNotNull(value)

    @JvmStatic fun <T> checkNotNull(value: T?, message: Any): T = Preconditions.checkNotNull(value, message)

    @JvmStatic fun <T> requireNonNull(value: T?): T = Preconditions.checkNotNull(value)

    @JvmStatic fun checkArgument(expression: Boolean) = Preconditions.checkArgument(expression)

    @JvmStatic fun checkArgument(message: Any, expression: Boolean) = Preconditions.checkArgument(expression, message)

    @JvmStatic fun checkState(expression: Boolean) = Preconditions.checkState(expression)

    @JvmStatic fun checkState(message: Any?, expression: Boolean) =
        Preconditions.checkState(expression, message?.toString())

    @JvmStatic fun argumentError(message: String): Nothing = throw IllegalArgumentException(message)

    /** The message ends with the subject it names, e.g. the graph a destination is missing from. */
    @JvmStatic fun argumentErrorWith(message: String, subject: Any?): Nothing =
        throw IllegalArgumentException(message + subject)

    @JvmStatic fun stateError(message: String): Nothing = throw IllegalStateException(message)
}
