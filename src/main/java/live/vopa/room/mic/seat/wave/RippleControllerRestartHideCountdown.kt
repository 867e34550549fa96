package live.vopa.room.mic.seat.wave

import android.os.SystemClock
import android.view.View
import kotlinx.coroutines.delay

// Waits until the hide deadline, which may move while waiting, then hides the avatar frame.
internal suspend fun RippleController.restartHideCountdown() {
    // The deadline is rechecked after each delay, so moving hideAtMillis later while suspended
    // postpones the hide. For example, a deadline moved 500 ms later adds another 500 ms wait.
    var remainingDelay = hideAtMillis - SystemClock.uptimeMillis()
    while (remainingDelay > 0L) {
        delay(remainingDelay)
        remainingDelay = hideAtMillis - SystemClock.uptimeMillis()
    }
    hideJob = null
    if (avatarFrame.visibility == View.VISIBLE) {
        avatarFrame.clearFrame()
        avatarFrame.visibility = View.GONE
    }
}
