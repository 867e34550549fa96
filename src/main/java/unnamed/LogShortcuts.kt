package unnamed

import android.util.Log

/** A warning line in the app's log under the "vopa" tag. */
fun logw(message: String) {
    AppLogger.log(Log.WARN, "vopa", message)
}
