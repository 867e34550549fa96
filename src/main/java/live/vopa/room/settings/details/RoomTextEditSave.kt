package live.vopa.room.settings.details

import androidx.core.os.bundleOf
import live.vopa.base.R
import live.vopa.base.net.RetrofitManager
import live.vopa.biz.room.settings.RoomTextField
import unnamed.ResultStatusDropped
import unnamed.ResultStatusError
import unnamed.ResultStatusSuccess
import unnamed.RoomEditPlayState
import unnamed.RoomInfoApi

/**
 * Saves [state]'s text for the room the page was opened for (only the edited field is sent).
 * Success marks the state saved and hands the change back; a failure shows the server's message
 * (or request_failed); a result for a room already left only ends the saving state.
 */
internal suspend fun RoomTextEditViewModel.runSave(state: RoomEditPlayState) {
    val api = RetrofitManager.appRetrofit.create(RoomInfoApi::class.java)
    val playing = if (state.field == RoomTextField.PLAYING) state.text else ""
    val name = if (state.field == RoomTextField.NAME) state.text else ""
    when (val result = roomIdentity.request({ roomId -> api.getRoomInfo(roomId, playing, name) }) { Unit }) {
        is ResultStatusSuccess -> {
            updateState { it.copy(saving = false, saved = true) }
            val key = if (state.field == RoomTextField.NAME) "roomName" else "playing"
            sendEffect(RoomTextEditEvent.Submitted(bundleOf(key to state.text)))
        }
        is ResultStatusError -> updateState {
            it.copy(saving = false, showError = true, errorMessage = result.message, errorRes = R.string.request_failed)
        }
        ResultStatusDropped -> updateState { it.copy(saving = false) }
    }
}
