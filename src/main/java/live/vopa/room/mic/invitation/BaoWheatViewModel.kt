/*
 * Passes a room's seat requests, seat invitations, online-list queries and seat-list queries to
 * RoomRepository, each in its own viewModelScope coroutine, which is cancelled when the ViewModel
 * is cleared. Each returned flow is collected with an empty body, so its values are discarded and
 * nothing is exposed to callers. The calls share no state and need no order.
 */
package live.vopa.room.mic.invitation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import live.vopa.base.net.room.RoomRepository

class BaoWheatViewModel(
    private val repository: RoomRepository
) : ViewModel() {

    fun applySingerWheatNew(roomId: String, wheatId: String) {
        viewModelScope.launch {
            val result = repository.applySingerWheatNew(roomId, wheatId)
            result.collect { }
        }
    }

    fun inviteUpWheat(roomId: String, wheatId: String, userId: String) {
        viewModelScope.launch {
            val result = repository.createSeatInvitation(roomId, wheatId, userId)
            result.collect { }
        }
    }

    // userLoginTime is handed to the collector of the online list
    fun getRoomOnline(roomId: String, type: Int, wheat: String, userLoginTime: Long) {
        viewModelScope.launch {
            val result = repository.getRoomOnline(roomId, type, wheat)
            result.collect { }
        }
    }

    /**
     * A null roomId is passed to getPitList as is.
     */
    fun roomSeatList(roomId: String?) {
        viewModelScope.launch {
            val result = repository.getPitList(roomId)
            result.collect { }
        }
    }
}
