/*
 * Loads the room data. If the attachment and retry revision are still current, it clears loading
 * and either refreshes the header lists or records the error.
 */
package live.vopa.room.home.presentation

import unnamed.RoomEffect
import unnamed.RoomSession

internal suspend fun RoomHomeViewModel.retryRoom(
    roomRequest: RoomSession,
    roomId: Int,
    expectedRevision: Int
) {
    val result = request { roomRules.loadRoom(roomRequest) }
    // A mismatch between expectedRevision and retryCount means a later retry exists, so this
    // result is dropped.
    if (isActiveAttachment(roomRequest, roomId) && expectedRevision == retryCount) {
        result.onSuccess {
            uiState.value = uiState.value.copy(isLoading = false, error = null)
            refreshHeaderLists()
        }.onFailure { error ->
            val message = error.message ?: "Unable to load room data"
            uiState.value = uiState.value.copy(isLoading = false, error = message)
            // Reload is sent on every current failure. The error message is sent as well only when
            // a snapshot is already loaded.
            sendEffect(RoomEffect.Reload)
            if (uiState.value.snapshot.isLoaded) sendEffect(RoomEffect.ShowError(message))
        }
    }
}
