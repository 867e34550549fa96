/*
 * Removes the room's password and waits for the single final answer. It updates the on-screen room
 * only if that room is still shown, then reports success or hands the error on.
 */
package live.vopa.room.settings.main

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import live.vopa.base.R
import live.vopa.base.net.State
import unnamed.RoomInfo
import unnamed.ShowMessageEvent2
import unnamed.UiState11

/**
 * [RoomManagerViewModel.toggleRoomPassword]'s body: [room] has a password, so it is removed (an
 * empty password). The answer applies only while [room] is still the one on screen.
 */
class `RoomManagerViewModel$toggleRoomPassword$2`(
    private val viewModel: RoomManagerViewModel,
    private val room: RoomInfo,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the first Success or Error is taken, and any other states emitted before it are
        // ignored.
        val result = viewModel.repository.updatePassword(room.roomId, "")
            .first { it is State.Success || it is State.Error }
        // A room switched during the request drops this answer, so the new room's state is left
        // untouched.
        if ((viewModel.mutableState.value as UiState11).room?.roomId != room.roomId) return
        viewModel.updateState { s ->
            s as UiState11
            val shown = s.room
            // Only a success clears hasPassword. An error leaves the shown room unchanged, and the
            // Password row keeps saying it is on.
            val unlocked = if (result is State.Success && shown != null) shown.copy(hasPassword = false) else shown
            UiState11.copy(s, false, false, unlocked, null, null, false, false, false, 187)
        }
        if (result is State.Error) viewModel.handleRequestError(result.e)
        else viewModel.sendEvent(ShowMessageEvent2(null, R.string.set_success))
    }
}
