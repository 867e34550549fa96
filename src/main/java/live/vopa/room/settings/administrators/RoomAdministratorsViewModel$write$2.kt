package live.vopa.room.settings.administrators

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import live.vopa.room.settings.administrators.write as writeBody
import unnamed.Action2
import unnamed.LoadState
import unnamed.ResultStatusResponse

/**
 * [RoomAdministratorsViewModel.write]'s body: runs [action], then ends the pending write whatever
 * the outcome. Success runs [onSuccess]; a failure puts both lists back to the loads they had
 * before the write (finished, see toRefreshState) and shows the message; a dropped answer closes
 * the screen.
 */
class `RoomAdministratorsViewModel$write$2`(
    private val action: suspend () -> ResultStatusResponse<*>,
    private val viewModel: RoomAdministratorsViewModel,
    private val onSuccess: Action2,
    private val pagingLoadState: LoadState,
    private val managersLoadState: LoadState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.writeBody(action, { onSuccess.invoke() }, pagingLoadState, managersLoadState)
}
