/*
 * Repeats while the owner is at least STARTED: it calls the supplied function and waits the
 * returned number of milliseconds. The loop stops below STARTED and starts again on the next
 * start.
 */
package live.vopa.room.counter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

fun repeatWhileStarted(lifecycleOwner: LifecycleOwner, delayForNextIteration: () -> Number) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            while (isActive) {
                // toLong truncates, so 0.5 becomes 0, and anything under 1 is raised to 1 ms.
                val delayMs = delayForNextIteration().toLong().coerceAtLeast(1L)
                delay(delayMs)
            }
        }
    }
}
