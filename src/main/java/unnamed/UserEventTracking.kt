package unnamed

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import live.vopa.base.net.user.UserRepository

/**
 * Sends the tracking event [anchorId] (an Adjust event token) with [params] as its callback
 * parameters, e.g. "lltic1" after each login.
 */
fun UserRepository.trackEvent(anchorId: String, params: HashMap<String, String>) {
    val event = AdjustEvent(anchorId)
    params.forEach { (key, value) -> event.addCallbackParameter(key, value) }
    Adjust.trackEvent(event)
}
