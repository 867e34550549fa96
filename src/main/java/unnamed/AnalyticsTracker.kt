package unnamed

/**
 * Notes the private messages that arrive once the IM's offline sync is done (see
 * CommandMessageInterceptor). The code names no Adjust event token for them, so each one is only
 * written to the app log.
 */
object AnalyticsTracker {
    @JvmStatic
    fun onNewMessage() {
        AppLogger.log(3, "Analytics", "new private message")
    }
}
