package unnamed

import live.vopa.base.h5.H5Activity

/**
 * Hands a native result back to the H5 page on the UI thread. Kind 0: a recording/playback status
 * ("end", "failRecord", "play", "endPlay") for the page's recordHandle; kind 1: the uploaded
 * file's JSON for the page's uploadSuccess.
 */
class H5UiTask(private val activity: H5Activity, private val value: String?, private val kind: Int) : Runnable {
    override fun run() {
        if (activity.isDestroyed) return
        when (kind) {
            0 -> activity.callJsFunction("recordHandle", value)
            else -> activity.callJsFunction("uploadSuccess", value)
        }
    }
}
