/*
 * Loads the room's charm text and stores it in the UI state, calling requestCallback(800L) first
 * when delayFirst is set.
 */
package live.vopa.room.home.presentation

import unnamed.RoomSession
import unnamed.copy

internal suspend fun RoomHomeViewModel.refreshCharm(
    delayFirst: Boolean,
    roomRequest: RoomSession,
    generation: Int
) {
    if (delayFirst) {
        requestCallback(800L)
    }
    (request { roomRules.loadCharm(roomRequest) }.getOrNull() as String?)?.takeIf {
        // A failed load, a stale attachment or blank text leaves the previous charm unchanged.
        isActiveAttachment(roomRequest, generation)
    }?.takeIf(CharSequence::isNotBlank)?.let { updatedCharm ->
        uiState.value = uiState.value.copy(charm = updatedCharm)
    }
}
