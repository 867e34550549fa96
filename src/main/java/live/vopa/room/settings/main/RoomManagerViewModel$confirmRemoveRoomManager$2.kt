package live.vopa.room.settings.main

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.EmitBranchAction

/**
 * [RoomManagerViewModel.confirmRemoveManager]'s body: asks the server to drop [userId] from
 * [roomId]'s managers; EmitBranchAction (manager removal) applies each state to the list.
 */
class `RoomManagerViewModel$confirmRemoveRoomManager$2`(
    private val viewModel: RoomManagerViewModel,
    private val roomId: String,
    private val userId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.deleteManager(roomId, userId).collect(EmitBranchAction(1, viewModel, roomId, userId))
    }
}
