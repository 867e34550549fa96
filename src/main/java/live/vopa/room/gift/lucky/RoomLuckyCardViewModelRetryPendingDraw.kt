/*
 * Resumes an already-prepared draw with its known token, skipping the prepare request.
 */
package live.vopa.room.gift.lucky

internal suspend fun RoomLuckyCardViewModel.runRetryPendingDraw(drawToken: String, drawCount: Int) {
    uiState.value = uiState.value.copy(isDrawing = true, pendingDrawCount = drawCount)
    executePendingDraw(drawToken = drawToken, count = drawCount)
}
