/*
 * Forwards accept and reject requests for a room's seat invitation to RoomRepository, each in a
 * viewModelScope coroutine that writes every emitted value into its own StateFlow for the UI to
 * observe.
 */
package live.vopa.base.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import live.vopa.base.net.room.RoomRepository

class SeatInvitationViewModel: ViewModel() {
    private val roomRepository = RoomRepository()

    /**
     * Both start at false, so observers see false until the repository emits a result.
     */
    val acceptSeatInvitationResult = MutableStateFlow<Any>(false)
    val rejectSeatInvitationResult = MutableStateFlow<Any>(false)

    fun acceptSeatInvitation(roomId: String, inviteId: String) {
        viewModelScope.launch {
            roomRepository.acceptSeatInvitation(roomId, inviteId).collect { result ->
                acceptSeatInvitationResult.value = result
            }
        }
    }

    fun rejectSeatInvitation(roomId: String, inviteId: String) {
        viewModelScope.launch {
            roomRepository.rejectSeatInvitation(roomId, inviteId).collect { result ->
                rejectSeatInvitationResult.value = result
            }
        }
    }
}
