package live.vopa.room.settings.main

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.RoomSettingsEmitter

/**
 * [RoomManagerViewModel.requestRoomInfo]'s body: loads the room's info; RoomSettingsEmitter (room
 * info mode) applies each state while [requestId] is still the newest request for [roomId].
 */
class `RoomManagerViewModel$requestRoomInfo$2`(
    private val viewModel: RoomManagerViewModel,
    private val roomId: String,
    private val requestId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.getRoomExtra(roomId).collect(RoomSettingsEmitter(viewModel, roomId, requestId, 1))
    }
}
