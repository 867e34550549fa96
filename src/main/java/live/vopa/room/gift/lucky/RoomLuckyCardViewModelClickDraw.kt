/*
 * Starts a draw of drawCount cards by asking the repository to prepare it and checking the
 * returned token and count. On a good response it stores them as the pending draw and executes it;
 * every other outcome clears isDrawing and shows a message.
 */
package live.vopa.room.gift.lucky

import live.vopa.base.net.APIException
import live.vopa.base.net.State
import live.vopa.room.R

internal suspend fun RoomLuckyCardViewModel.runClickDraw(drawCount: Int) {
    uiState.value = uiState.value.copy(isDrawing = true)
    when (val prepareState = repository.prepareLuckyCard(drawCount).awaitTerminal()) {
        is State.Success -> {
            val drawToken = prepareState.data?.drawToken?.takeIf { it.isNotBlank() }
            // A blank token aborts and reloads info, as does an echoed count that differs from the
            // request (10 asked, 1 returned); a null echoed count passes.
            if (drawToken == null || (prepareState.data?.drawCount ?: drawCount) != drawCount) {
                uiState.value = uiState.value.copy(isDrawing = false)
                emitMessage(R.string.room_lucky_card_invalid_response)
                loadInfo(force = true)
                return
            }
            pendingDrawId = drawToken
            pendingDrawCount = drawCount
            uiState.value = uiState.value.copy(pendingDrawCount = drawCount)
            executePendingDraw(drawToken = drawToken, count = drawCount)
        }

        is State.Error -> {
            uiState.value = uiState.value.copy(isDrawing = false)
            // Only an APIException's message is shown as detail.
            emitMessage(R.string.room_lucky_card_draw_failed, (prepareState.e as? APIException)?.message)
        }

        else -> {
            uiState.value = uiState.value.copy(isDrawing = false)
            emitMessage(R.string.room_lucky_card_draw_failed)
        }
    }
}
