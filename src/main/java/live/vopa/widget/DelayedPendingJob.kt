/*
 * Waits until a wall-clock millisecond timestamp, then runs showPending once; a timestamp already
 * in the past still waits 1 ms.
 */
package live.vopa.widget

import kotlinx.coroutines.delay

/** 等到 [timestamp]（至少 1 毫秒）後再處理待顯示的邀請與升級 */
internal class DelayedPendingJob(private val timestamp: Long) {
  suspend operator fun invoke() {
    delay((timestamp - System.currentTimeMillis()).coerceAtLeast(1L))
    GlobalCpInvitationHost.showPending()
  }
}
