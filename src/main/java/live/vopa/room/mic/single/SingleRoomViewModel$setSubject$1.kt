package live.vopa.room.mic.single

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import unnamed.SingleRoomViewModel

/** Sets [topic] as the subject of [roomId] (the edit-topic dialog's submit); without a room nothing is sent. */
class `SingleRoomViewModel$setSubject$1`(
    private val viewModel: SingleRoomViewModel,
    private val roomId: String?,
    private val topic: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setSubjectAndObserve(roomId ?: return, topic)
    }
}
