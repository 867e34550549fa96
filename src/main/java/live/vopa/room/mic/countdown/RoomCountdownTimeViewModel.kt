/*
 * Runs countdown start and clear requests through the repository in viewModelScope. Each result
 * flow is collected by a CountDownStateCollector that gets this view model and a code: 1 for
 * start, 0 for clear. The dialog listens to countDownFlow and clearFlow.
 */
package live.vopa.room.mic.countdown

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import live.vopa.base.net.room.RoomRepository
import unnamed.CountDownStateCollector

class RoomCountdownTimeViewModel(
    private val repository: RoomRepository,
    val countDownFlow: SharedFlow<Set<String>>,
    val clearFlow: SharedFlow<String>,
) : ViewModel() {
    fun pitCountDown(roomId: String, pitNumber: String, seconds: Int?) {
        // Because the coroutine runs in viewModelScope, it is cancelled when the view model is
        // cleared, even if the request has not finished.
        viewModelScope.launch {
            repository.pitCountDown(roomId, pitNumber, seconds)
                .collect(CountDownStateCollector(this@RoomCountdownTimeViewModel, 1))
        }
    }

    fun clearPitCountDown(roomId: String, pitNumber: String) {
        viewModelScope.launch {
            repository.clearPitCountDown(roomId, pitNumber)
                .collect(CountDownStateCollector(this@RoomCountdownTimeViewModel, 0))
        }
    }
}
