/*
 * Checks remainingSeconds once a second and writes changes into mutableUiState. It stops after
 * writing zero, or when the coroutine is cancelled during delay.
 */
package live.vopa.cp.dialog.invitation

import kotlinx.coroutines.delay
import unnamed.remainingSeconds

private suspend inline fun CpInvitationViewModel.resumeCountdownTask(wallStartMs: Long) {
    // Updates the remaining seconds once per second until they reach zero.
    while (true) {
        val acceptedCpId = acceptedCpId() ?: wallStartMs
        val nextSeconds = remainingSeconds(acceptedCpId, System.currentTimeMillis())
        val timestampStateFlow = mutableUiState
        if (timestampStateFlow.value.remainingSeconds != nextSeconds) {
            while (true) {
                val current = timestampStateFlow.value
                // Retries compareAndSet so a concurrent change to other state fields is not lost;
                // copy keeps those fields.
                if (timestampStateFlow.compareAndSet(current, current.copy(remainingSeconds = nextSeconds))) break
            }
        }
        if (nextSeconds == 0L) {
            break
        }
        delay(1000L)
    }
}
