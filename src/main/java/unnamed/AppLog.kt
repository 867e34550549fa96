package unnamed

import android.util.Log

/** Debug logging to logcat under a tag. */
object AppLog {
    @JvmStatic fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }
}
