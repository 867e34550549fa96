package unnamed

import android.util.Log

/**
 * Reports a failure the caller then handles itself: a view binding missing a required view
 * ("Missing required view with ID: ..."), a builder missing a required value ("Null x"), a value
 * that cannot be converted. Each logs the message at error priority and returns; callers that
 * must not go on throw right after, the others return null or leave the row unbound.
 */
object ErrorLogger {
    private const val TAG = "ErrorLogger"

    @JvmStatic fun report(msg: String?) = log(msg)
    @JvmStatic fun fail(msg: String?) = log(msg)
    @JvmStatic fun logError(msg: String?) = log(msg)
    @JvmStatic fun reportNull(msg: String?) = log(msg)
    @JvmStatic fun error(msg: String?) = log(msg)
    @JvmStatic fun failNull(msg: String?) = log(msg)
    @JvmStatic fun reportError(msg: String?) = log(msg)
    @JvmStatic fun raise(msg: String?) = log(msg)

    /** An unexpected value: logs prefix + value, e.g. "Unknown state: 7". */
    @JvmStatic fun failWith(value: Any?, prefix: String) = log(prefix + value)

    /** A value that cannot be converted: logs prefix + value + suffix. */
    @JvmStatic fun failWith(value: Any?, suffix: String, prefix: String) = log(prefix + value + suffix)

    /** A required value is null where the caller cannot go on: throws NullPointerException(msg). */
    @JvmStatic fun throwNullPointer(msg: String?): Nothing = throw NullPointerException(msg)

    /** A when over a closed set of values reached no branch: throws NoWhenBranchMatchedException. */
    @JvmStatic fun unreachable(): Nothing = throw NoWhenBranchMatchedException()

    private fun log(msg: String?) {
        Log.e(TAG, msg ?: "null")
    }
}
