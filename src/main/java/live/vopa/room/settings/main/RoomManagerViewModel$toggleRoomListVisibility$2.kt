package live.vopa.room.settings.main

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.EventCollector
import unnamed.RoomInfo

/**
 * [RoomManagerViewModel.toggleRoomListVisibility]'s body: shows [room] in the room list ("1") or
 * hides it ("0"); EventCollector (room list mode) applies each state to that room.
 */
class `RoomManagerViewModel$toggleRoomListVisibility$2`(
    private val viewModel: RoomManagerViewModel,
    private val room: RoomInfo,
    private val visible: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.showInRoom(room.roomId, if (visible) "1" else "0")
            .collect(EventCollector(viewModel, room, visible, 0))
    }
}
