package unnamed

import android.view.View
import androidx.annotation.IdRes

/** Failures of screens whose layout lacks a view they need. */
object ResourceErrors {
    /** Throws for the missing view [id]: [message] followed by the id in hex. */
    @JvmStatic
    fun throwMissing(@IdRes id: Int, message: String): Nothing =
        throw NullPointerException(message + "0x" + Integer.toHexString(id))
}

/** Suspends until the view has been laid out (at once if it already is). */
suspend fun View.waitForLayout() = awaitLayout()
