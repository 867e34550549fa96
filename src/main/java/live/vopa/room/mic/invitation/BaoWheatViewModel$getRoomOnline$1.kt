package live.vopa.room.mic.invitation

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** [BaoWheatViewModel.getRoomOnline]'s body: loads one page of the room's online users; each state goes to loadingState. */
class `BaoWheatViewModel$getRoomOnline$1`(
    private val viewModel: BaoWheatViewModel,
    private val roomId: String?,
    private val page: Int,
    private val keyword: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val id = roomId ?: return
        viewModel.repository.getRoomOnline(id, page, keyword).collect { viewModel.loadingState.value = it }
    }
}
