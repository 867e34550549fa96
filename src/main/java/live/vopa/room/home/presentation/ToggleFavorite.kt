/*
 * Sends the favorite change and, while the attachment is still current, ends the submitting state
 * and reports the outcome as an effect.
 */
package live.vopa.room.home.presentation

import unnamed.RoomEffect
import unnamed.RoomSession
import unnamed.copy

internal suspend fun RoomHomeViewModel.toggleFavoriteRequest(
    roomRequest: RoomSession,
    roomId: Int,
    favorite: Boolean
) {
    val result = request { roomRules.setFavorite(roomRequest, favorite) }
    if (isActiveAttachment(roomRequest, roomId)) {
        // Submitting is cleared after both success and failure. The snapshot's favorite flag
        // changes only after success.
        uiState.value = uiState.value.copy(isFavoriteSubmitting = false)
        result.onSuccess {
            uiState.value = uiState.value.copy(snapshot = uiState.value.snapshot.copy(favorite = favorite))
            sendEffect(RoomEffect.FavoriteUpdated(favorite))
        }.onFailure { error -> sendEffect(RoomEffect.ShowError(error.message ?: "Unable to update favorite")) }
    }
}
