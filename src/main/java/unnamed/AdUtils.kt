package unnamed

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

/** Reports attribution events to Adjust. */
object AdUtils {

    /** Tracks the event with the given token, its params sent as callback parameters. */
    @JvmStatic
    fun reportEvent(eventToken: String, params: Map<String, String>) {
        val event = AdjustEvent(eventToken)
        for ((key, value) in params) {
            event.addCallbackParameter(key, value)
        }
        Adjust.trackEvent(event)
    }
}
