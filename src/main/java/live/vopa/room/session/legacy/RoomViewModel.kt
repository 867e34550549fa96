package live.vopa.room.session.legacy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch as launchIn
import live.vopa.base.manager.RoomManager
import live.vopa.base.net.State
import live.vopa.base.net.room.RoomRepository

// Publishes a new state (the view model and RoomWheatStateCollector write their flows this way).
internal fun <T> MutableStateFlow<T>.set(value: T) {
    this.value = value
}

// Built copy; RoomViewModel.java (left out) holds the same class: its fields, manager guards and
// the updatePassword job guard are carried here.
class RoomViewModel : ViewModel() {
    private var applyJob: Job? = null
    val roomRepository = RoomRepository()

    val sendingState = MutableStateFlow<State<Any?>>(State.Loading(false))
    val shutUpState = MutableStateFlow<State<Any?>>(State.Loading(false))
    val wheatRequestState = MutableStateFlow<State<Any?>>(State.Loading(false))
    val managerWheatState = MutableStateFlow<State<Any?>>(State.Loading(false))
    val roomOnlineState = MutableStateFlow<Any>(false)
    val passwordState = MutableStateFlow<Any>(State.Loading<Any?>(false))
    val loadingState = MutableStateFlow<Any>(false)
    val amountChannel = Channel<Any>(Channel.BUFFERED)
    val amountFlow = amountChannel.receiveAsFlow()

    private fun <T> launch(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launchIn(block = block)

    /**
     * closePit and roomUserShutUp publish into sendingState; updatePassword publishes into
     * managerWheatState, which the password dialog collects.
     */
    fun closePit(roomId: String, linkmicId: String, position: Int?) {
        if (!RoomManager.isManager()) return
        launch<Any> {
            roomRepository.closePit(roomId, linkmicId, position)
                .collect {
                    sendingState.set(it)
                }
        }
    }

    /**
     * 根据房间ID控制禁麦功能
     */
    fun roomUserShutUp(
        roomId: String,
        targetUserId: String,
        mute: Int?
    ) {
        if (!RoomManager.isManager()) return

        launch<Any> {
            roomRepository.roomUserShutUp(
                roomId,
                targetUserId,
                mute
            ).collect {
                sendingState.set(it)
            }
        }
    }

    fun updatePassword(roomId: String, password: String) {
        // A running update blocks new requests; a finished one does not.
        if (applyJob?.isActive == true) return
        applyJob = launch<Any> {
            roomRepository.updatePassword(roomId, password)
                .collect {
                    managerWheatState.set(it)
                }
        }
    }

    /**
     * The password dialog's settings form: only its "password" entry is sent, through the same
     * request as updatePassword. Returns the first finished state (success or error).
     */
    suspend fun updateRoomListInfo(roomId: String, params: Map<String, String?>): State<Any?> =
        roomRepository.updatePassword(roomId, params["password"].orEmpty())
            .first { it !is State.Loading }

    fun getRoomOnline(roomId: String?, uId: String) {
        // Callers hold the room id as String?; without one there is nothing to ask for.
        if (roomId == null) return
        launch<Any> {
            // The second argument is always 1 here.
            roomRepository.getRoomOnline(roomId, 1,uId)
                .collect {
                    roomOnlineState.set(it)
                }
        }
    }

    /**
     * This is the same request as applyRowWheat. Kind 1 sends results to roomOnlineState instead
     * of passwordState.
     */
    fun managerApplyWheat(userId: String?, roomId: String?) {
        // Callers pass (room id, pit number) as String?; a missing one sends nothing.
        if (userId == null || roomId == null) return
        launch<Any> {
            roomRepository.applyWheatNew(userId, roomId)
                .collect(RoomWheatStateCollector(this@RoomViewModel, 1))
        }
    }

    fun applyRowWheat(userId: String, roomId: String) {
        launch<Any> {
            roomRepository.applyWheatNew(userId, roomId)
                .collect(RoomWheatStateCollector(this@RoomViewModel, 0))
        }
    }
}
