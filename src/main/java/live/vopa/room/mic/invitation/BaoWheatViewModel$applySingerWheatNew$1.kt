package live.vopa.room.mic.invitation

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** [BaoWheatViewModel.applySingerWheatNew]'s body: applies [callerId] for the singer seat of [roomId]; each state goes to inviteState, on which the singer list reloads. */
class `BaoWheatViewModel$applySingerWheatNew$1`(
    private val viewModel: BaoWheatViewModel,
    private val callerId: String,
    private val roomId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.applySingerWheatNew(roomId, callerId).collect { viewModel.inviteState.value = it }
    }
}
