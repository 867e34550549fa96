package live.vopa.room.entry

import android.os.SystemClock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.RoomEntryLoadingState

class RoomEntryLoadingViewModel(
    private val entryState: MutableStateFlow<RoomEntryLoadingState>,
    private val clock: () -> Long = SystemClock::elapsedRealtime,
    private val waitAction: suspend (Long) -> Unit = { waitMillis -> delay(waitMillis) }
) : ViewModel() {

    private fun startWaiting(waitMillis: Long) {
        // Fires once per call; repeated calls start separate waits.
        viewModelScope.launch {
            waitAction(waitMillis)
            // A wait that returns after the scope is cancelled must not mark the wait as finished.
            coroutineContext.ensureActive()
            entryState.update { it.copy(waitFinished = true) }
        }
    }
}
