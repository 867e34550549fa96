/*
 * Drives a mm:ss countdown in a text view from end times emitted by RoomPkCountdown. Collection
 * runs only while the owner is at least STARTED and starts again when it returns. collectLatest
 * cancels a running countdown as soon as a new end time arrives.
 */
package live.vopa.room.games.pk

import android.os.SystemClock
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Locale

class RoomPkCountdownLauncher(
    private val owner: LifecycleOwner,
    private val viewModel: RoomPkCountdown,
    private val timerView: AppCompatTextView,
) {

    fun start() {
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.countdownState.collectLatest { endTimeMillis ->
                    if (endTimeMillis == null) return@collectLatest
                    while (true) {
                        // The end time must be on the elapsedRealtime clock, and clamping shows an
                        // overdue end as 00:00.
                        val leftTime = (endTimeMillis - SystemClock.elapsedRealtime()).coerceAtLeast(0)

                        // Round up to whole seconds
                        val totalSeconds = (leftTime + 999) / 1000
                        // For example, 61500 ms left gives 62 seconds, shown as 01:02.
                        val minutes = totalSeconds / 60
                        val seconds = totalSeconds % 60


                        timerView.text = String.format(
                            Locale.getDefault(),
                            "%02d:%02d",
                            minutes,
                            seconds
                        )
                        if (leftTime == 0L) break

                        // Waits at most one second, and only the remainder when less is left, so
                        // 00:00 appears on time.
                        val delayTime = minOf(1000L, leftTime)
                        delay(delayTime)
                    }
                }
            }
        }
    }

}
