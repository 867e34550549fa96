package live.vopa.room.settings.administrators

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlin.coroutines.coroutineContext
import unnamed.ActionCancelled
import unnamed.ActionFailure
import unnamed.ActionResult
import unnamed.ActionSuccess
import unnamed.RoleHolder
import unnamed.UserError

internal suspend fun RoomAdministratorsViewModel.write(
    action: suspend () -> ActionResult<*>,
    onSuccess: () -> Unit,
    oldRole: RoleHolder,
    newRole: RoleHolder,
) {
    val result = action()
    // Throws if cancelled during the action, leaving state untouched.
    coroutineContext.ensureActive()
    // Cleared before branching, so success, failure and ActionCancelled all end the pending state.
    state.update { it.copy(pendingAction = null) }
    when (result) {
        is ActionSuccess -> onSuccess()
        is ActionFailure -> {
            // On failure, users and managers take the refresh states built from oldRole and
            // newRole before the error effect is sent.
            state.update { current ->
                current.copy(
                    users = current.users.copy(page = oldRole.toRefreshState()),
                    managers = newRole.toRefreshState(),
                )
            }
            sendEffect(UserError(result.error))
        }
        ActionCancelled -> close()
    }
}
