/*
 * Ticks down to an elapsedRealtime end time, writing the remaining seconds into state until they
 * reach zero.
 */
package live.vopa.cp.dialog.remove

import android.os.SystemClock
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import unnamed.remainingSeconds

/**
 * 恢复并继续倒计时
 */
internal suspend fun CpRemoveViewModel.resumeCountdown(endTime: Long) {
    while (true) {
        val currentTime = SystemClock.elapsedRealtime()
        val remainingSeconds = remainingSeconds(endTime, currentTime)

        state.update { it.copy(countdownSeconds = remainingSeconds) }

        if (remainingSeconds == 0) {
            break
        }

        val remainingMs = endTime - currentTime
        // Sleeps between 1 ms and 1 s, so 2500 ms left waits 1000 and 300 ms left waits 300.
        val nextDelay = remainingMs.coerceAtLeast(1L).coerceAtMost(1000L)
        delay(nextDelay)
    }
}
