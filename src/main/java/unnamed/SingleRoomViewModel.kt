package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import live.vopa.base.net.State
import live.vopa.base.net.room.RoomRepository

/** The single-mic room's view model: the edit-topic dialog sets the room's topic through it. */
class SingleRoomViewModel : ViewModel() {
    @JvmField val roomRepository = RoomRepository()

    /** The states of the last topic change; the edit-topic dialog closes on success. */
    @JvmField val topicFlow = MutableStateFlow<State<*>>(State.Init<Any>())
}
