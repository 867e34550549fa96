package unnamed

/** A large-card adapter whose exposure tracking the gallery dialog starts and stops. */
interface Trackable {
    fun startTracking()

    fun stopTracking()

    /** Stops tracking as the holder lets go of this adapter. */
    fun release() = stopTracking()

    /** Cancels the pending exposure work. */
    fun cancel() = startTracking()
}
