package live.vopa.room.mic.invitation

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Invites [userId] onto seat [pitNumber] of [roomId] (the hold-mic list's invite button); each state goes to applyState. */
class `BaoWheatViewModel$inviteUpWheat$1`(
    private val viewModel: BaoWheatViewModel,
    private val roomId: String,
    private val pitNumber: String,
    private val userId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.createSeatInvitation(roomId, pitNumber, userId).collect { viewModel.applyState.value = it }
    }
}
