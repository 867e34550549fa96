package unnamed

/**
 * The app's standby (screen-off / background) hook: at most one screen listens at a time through
 * onStandbyEvent and clears it when it is destroyed.
 */
class StandbyManager {
    var onStandbyEvent: (() -> Unit)? = null

    companion object {
        /** Null until the standby watcher is set up. */
        @JvmStatic
        var instance: StandbyManager? = null
    }
}
