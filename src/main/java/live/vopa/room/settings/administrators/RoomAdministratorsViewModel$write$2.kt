package live.vopa.room.settings.administrators

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import unnamed.Action2
import unnamed.AdministratorState
import unnamed.LoadState
import unnamed.ResultStatusDropped
import unnamed.ResultStatusError
import unnamed.ResultStatusResponse
import unnamed.ResultStatusSuccess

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
    override suspend fun invoke(scope: CoroutineScope) {
        val result = action()
        scope.ensureActive()
        viewModel.updateState { s -> (s as AdministratorState).copy(writingUserId = null) }
        when (result) {
            is ResultStatusSuccess<*> -> onSuccess.invoke()
            is ResultStatusError -> {
                viewModel.updateState { s ->
                    s as AdministratorState
                    s.copy(
                        paging = s.paging.copy(loadState = RoomAdministratorsViewModel.toRefreshState(viewModel, pagingLoadState)),
                        managersLoadState = RoomAdministratorsViewModel.toRefreshState(viewModel, managersLoadState),
                    )
                }
                viewModel.sendEffect(RoomAdministratorsContacts.Effect.ShowRequestError(result.message))
            }
            ResultStatusDropped -> viewModel.close()
        }
    }
}
