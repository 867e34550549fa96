package live.vopa.biz.web

/** Runs [block] only while the host's activity is still alive. */
internal class RunOnMainAction(
    private val callbacks: WebBridgeCallbacks,
    private val block: () -> Unit,
) {
    fun run() {
        // A detached host, or a finishing or destroyed activity, drops block silently.
        val activity = callbacks.host.activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        block()
    }
}
