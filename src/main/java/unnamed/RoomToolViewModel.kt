package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import live.vopa.base.manager.RoomManager
import live.vopa.base.net.State
import live.vopa.base.net.pk.PKRepository
import live.vopa.base.net.room.RoomRepository
import live.vopa.base.net.room.queue.RoomQueueRepository
import live.vopa.room.settings.tools.clearScreen as clearScreenRequest
import live.vopa.room.settings.tools.pkEnd as pkEndRequest
import live.vopa.room.settings.tools.pkReady as pkReadyRequest
import live.vopa.room.settings.tools.setRoomCardiac as setRoomCardiacRequest
import live.vopa.room.settings.tools.setRoomQueueWheat as setRoomQueueWheatRequest
import live.vopa.room.settings.tools.switchPublicScreen as switchPublicScreenRequest

/**
 * The room tools dialog's requests (clear the chat, public screen, free seats, heartbeat, PK
 * ready/end); each runs in viewModelScope, and RoomToolCollector hands the answers of the
 * switches the dialog shows to its flows.
 */
class RoomToolViewModel : ViewModel() {
    val roomRepository = RoomRepository()
    val pkRepository = PKRepository()
    val roomQueueRepository = RoomQueueRepository()

    /** Answers of the public-screen switch. */
    val commonScreen = MutableSharedFlow<Any?>()

    /** Answers of the free-seat (queue) switch. */
    val freeSit = MutableSharedFlow<Any?>()

    /** Answers of the PK sheet's ready and end requests (ToolStateObserver modes 4 and 5 take them). */
    val pkReadyState = MutableSharedFlow<Any>()
    val pkEndState = MutableSharedFlow<Any>()

    /** The local switches' rows (background music, effects, lucky-gift vibration, rides). */
    val backgroundAudio = MutableSharedFlow<Any?>()
    val specialEffect = MutableSharedFlow<Any?>()
    val luckyGiftVibration = MutableSharedFlow<Any?>()
    val rideEffect = MutableSharedFlow<Any?>()

    fun clearScreen(roomId: String?) {
        viewModelScope.launch { clearScreenRequest(roomId.orEmpty()) }
    }

    fun setRoomQueueWheat(roomId: String?, wheatEnabled: Boolean) {
        viewModelScope.launch { setRoomQueueWheatRequest(roomId.orEmpty(), wheatEnabled) }
    }

    fun switchPublicScreen(roomId: String?, screenId: String) {
        viewModelScope.launch { switchPublicScreenRequest(roomId.orEmpty(), screenId) }
    }

    fun setRoomCardiac(roomId: String?, state: Int) {
        viewModelScope.launch { setRoomCardiacRequest(roomId.orEmpty(), state) }
    }

    fun pkReady(roomId: String?) {
        viewModelScope.launch { pkReadyRequest(roomId.orEmpty()) }
    }

    fun pkEnd(roomId: String?) {
        viewModelScope.launch { pkEndRequest(roomId.orEmpty()) }
    }

    /** Starts a PK with the duration the room's PK config offers at [index]; nothing if there is none. */
    fun pkStart(roomId: String?, index: Int) {
        viewModelScope.launch {
            val config = pkRepository.pkConfig().firstOrNull { it is State.Success } as State.Success?
            val seconds = config?.data?.duration_options?.getOrNull(index) ?: return@launch
            val result = pkRepository.pkStart(roomId.orEmpty(), seconds).firstOrNull { it is State.Success || it is State.Error }
            if (result is State.Success) RoomManager.pkStatus = "started"
        }
    }

    fun pkStop(roomId: String?) {
        viewModelScope.launch {
            val result = pkRepository.pkStop(roomId.orEmpty()).firstOrNull { it is State.Success || it is State.Error }
            if (result is State.Success) RoomManager.pkStatus = "finished"
        }
    }
}
