/*
 * Uploads a picture, then saves the resulting link as the room's cover. A failure from either
 * step, or any thrown exception, becomes one message. The cover change is written into state only
 * while the same room is still shown.
 */
package live.vopa.room.settings.main

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import live.vopa.base.R
import live.vopa.base.net.State
import unnamed.RoomInfo
import unnamed.ShowMessageEvent2
import unnamed.UiState11

/**
 * [RoomManagerViewModel.updateRoomCover]'s body: uploads the picture at [path], then saves its link
 * as [room]'s cover (the other room fields go empty, which leaves them as they are). The answer
 * applies only while [room] is still the one on screen.
 */
class `RoomManagerViewModel$updateRoomCover$2`(
    private val viewModel: RoomManagerViewModel,
    private val path: String,
    private val room: RoomInfo,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null failure means both the upload and the save succeeded. Otherwise it holds the
        // error to report.
        val failure: Exception? = try {
            val link = viewModel.roomHelper.upload(path) as String
            val result = viewModel.repository.editRoom(room.roomId, link, "", "", "", "", "", "", "", "", "")
                .first { it is State.Success || it is State.Error }
            if (result is State.Error) result.e else {
                // The cover is applied at once on success, and applyCover checks the room again.
                applyCover(link)
                null
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled job ends quietly instead of showing
            // upload_failed.
            throw e
        } catch (e: Exception) {
            e
        }
        if ((viewModel.mutableState.value as UiState11).room?.roomId != room.roomId) return
        if (failure != null) {
            viewModel.updateState { s -> UiState11.copy(s as UiState11, false, false, null, null, null, false, false, false, 127) }
            // A null or blank exception message falls back to the upload_failed text.
            viewModel.sendEvent(ShowMessageEvent2(failure.message?.takeIf { it.isNotBlank() }, R.string.upload_failed))
        } else {
            viewModel.sendEvent(ShowMessageEvent2(null, R.string.set_success))
        }
    }

    private fun applyCover(link: String) {
        viewModel.updateState { s ->
            s as UiState11
            // If another room is shown by now, shown is null and s.room stays as it was.
            val shown = s.room?.takeIf { it.roomId == room.roomId }
            UiState11.copy(s, false, false, shown?.copy(cover = link) ?: s.room, null, null, false, false, false, 123)
        }
    }
}
