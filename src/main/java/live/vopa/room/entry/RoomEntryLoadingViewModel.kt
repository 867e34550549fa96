package live.vopa.room.entry

import android.os.SystemClock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.RoomEntryLoadingState

class RoomEntryLoadingViewModel(
    private val entryState: MutableStateFlow<RoomEntryLoadingState> = MutableStateFlow(RoomEntryLoadingState()),
    private val clock: () -> Long = SystemClock::elapsedRealtime,
    private val waitAction: suspend (Long) -> Unit = { waitMillis -> delay(waitMillis) }
) : ViewModel() {

    private var waitingJob: Job? = null

    val uiState: StateFlow<RoomEntryLoadingState> = entryState.asStateFlow()

    /** Keeps the start time but resets both flags to false. */
    fun cancelWaiting() {
        waitingJob?.cancel()
        waitingJob = null
        entryState.update { it.copy(transitioning = false, waitFinished = false) }
    }

    /**
     * startedAt is on the clock's scale. Only 0 < startedAt <= now is accepted; otherwise now is
     * used and the full minimum loading time applies.
     */
    fun updateRemaining(startedAt: Long) {
        val now = clock()
        val start = startedAt.takeIf { it in 1..now } ?: now
        // Repeating the current start time leaves the state and the waiting job as they are.
        if (entryState.value.remainingStartedAt == start) return
        waitingJob?.cancel()
        // Time still to wait before the minimum loading time has passed: started 200 ms before
        // now leaves 100 to wait; started 500 ms before leaves 0.
        val waitMillis = (MIN_LOADING_MILLIS - (now - start)).coerceAtLeast(0L)
        entryState.update { it.copy(remainingStartedAt = start, transitioning = true, waitFinished = waitMillis == 0L) }
        // With nothing left to wait, the state is already marked finished and no job is launched.
        waitingJob = if (waitMillis == 0L) null else startWaiting(waitMillis)
    }

    override fun onCleared() {
        waitingJob?.cancel()
        super.onCleared()
    }

    private fun startWaiting(waitMillis: Long): Job {
        // Fires once per call; repeated calls start separate waits.
        return viewModelScope.launch {
            waitAction(waitMillis)
            // A wait that returns after the scope is cancelled must not mark the wait as finished.
            coroutineContext.ensureActive()
            entryState.update { it.copy(waitFinished = true) }
        }
    }

    private companion object {
        const val MIN_LOADING_MILLIS = 300L
    }
}
