package unnamed

import android.util.Log

/** Debug logging to logcat under a tag. */
object AppLog {
    @JvmStatic fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    /** An error to logcat, with its cause when there is one. */
    @JvmStatic fun error(tag: String, message: String, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
    }

    /** Logs the parts joined by spaces at the given android.util.Log priority. */
    @JvmStatic fun log(priority: Int, tag: String, parts: Array<Any?>) {
        Log.println(priority, tag, parts.joinToString(" "))
    }
}
