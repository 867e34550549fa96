/*
 * Runs a write action, then settles the state by clearing the pending writingUserId. On success it
 * calls onSuccess; on an error it restores both load states from oldRole and newRole as refresh
 * states and shows the message as an effect; a dropped result closes the view model.
 */
package live.vopa.room.settings.administrators

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlin.coroutines.coroutineContext
import unnamed.LoadState
import unnamed.ResultStatusDropped
import unnamed.ResultStatusError
import unnamed.ResultStatusResponse
import unnamed.ResultStatusSuccess

internal suspend fun RoomAdministratorsViewModel.write(
    action: suspend () -> ResultStatusResponse<*>,
    onSuccess: () -> Unit,
    oldRole: LoadState,
    newRole: LoadState,
) {
    val result = action()
    // If the coroutine is cancelled during the action, nothing is cleared or reported.
    coroutineContext.ensureActive()
    // Cleared before branching, so success, failure and a dropped answer all end the pending state.
    state.update { it.copy(writingUserId = null) }
    when (result) {
        is ResultStatusSuccess<*> -> onSuccess()
        is ResultStatusError -> {
            state.update { current ->
                current.copy(
                    paging = current.paging.copy(loadState = RoomAdministratorsViewModel.toRefreshState(this, oldRole)),
                    managersLoadState = RoomAdministratorsViewModel.toRefreshState(this, newRole),
                )
            }
            sendEffect(RoomAdministratorsContacts.Effect.ShowRequestError(result.message))
        }
        ResultStatusDropped -> close()
    }
}
