/*
 * Exposes SystemClock.elapsedRealtime, the milliseconds since boot including sleep, as a plain
 * function.
 */
package live.vopa.room.home.presentation

import android.os.SystemClock

internal object ElapsedRealtimeClock : () -> Long {

    override fun invoke(): Long = SystemClock.elapsedRealtime()

}
