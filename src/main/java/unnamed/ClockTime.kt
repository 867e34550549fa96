package unnamed

import android.os.SystemClock

/**
 * A server time and the elapsed-realtime at which it was read, so the server's current time can
 * be estimated later as syncTimeMillis + (elapsedRealtime() - syncElapsedRealtime).
 */
data class ClockTime(
    @JvmField val syncTimeMillis: Long,
    @JvmField val syncElapsedRealtime: Long,
) {
    /** A server time read now. */
    constructor(syncTimeMillis: Long) : this(syncTimeMillis, SystemClock.elapsedRealtime())
}
