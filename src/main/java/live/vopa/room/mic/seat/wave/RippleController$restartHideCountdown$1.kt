package live.vopa.room.mic.seat.wave

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The ripple's hide countdown: waits until the hide deadline, which show() keeps pushing back while
 * the sound lasts, then hides the ripple. The job clears itself first, so hide() does not cancel
 * the coroutine that is running it.
 */
class `RippleController$restartHideCountdown$1`(
    private val controller: RippleController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            val wait = controller.hideAtMillis - SystemClock.uptimeMillis()
            if (wait <= 0L) break
            delay(wait)
        }
        controller.hideJob = null
        controller.hide()
    }
}
