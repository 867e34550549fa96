package live.vopa.room.settings.main

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import live.vopa.base.R
import unnamed.FailureResult
import unnamed.MicSeatUiModel
import unnamed.ShowMessageEvent2
import unnamed.SuccessResult
import unnamed.UiState11

/**
 * [RoomManagerViewModel.submitMicSeatCount]'s body: saves [count] seats for [roomId]. Success
 * shows the count the server settled on; a failure puts the selection back to the saved count; a
 * skipped save (the room or its session changed) only ends the saving state.
 */
class `RoomManagerViewModel$submitMicSeatCount$2`(
    private val viewModel: RoomManagerViewModel,
    private val roomId: String,
    private val count: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.roomCache.saveSeatCount(count, roomId)
        if ((viewModel.mutableState.value as UiState11).room?.roomId != roomId) return
        when (result) {
            is SuccessResult -> {
                viewModel.updateSeatState(result.data)
                viewModel.sendEvent(ShowMessageEvent2(null, R.string.set_success))
            }
            is FailureResult -> {
                viewModel.updateState { s ->
                    s as UiState11
                    val saved = s.micSeat.savedCount
                    UiState11.copy(s, false, false, null, MicSeatUiModel(saved, saved, false), null, false, false, false, 247)
                }
                viewModel.handleRequestError(result.error)
            }
            else -> viewModel.updateState { s ->
                s as UiState11
                UiState11.copy(s, false, false, null, MicSeatUiModel.copy(s.micSeat, 0, 0, false, 3), null, false, false, false, 247)
            }
        }
    }
}
