/*
 * Loads banners through roomRules and replaces the UI banner list when the result is non-null.
 */
package live.vopa.room.home.presentation

import unnamed.RoomSession
import unnamed.copy

internal suspend fun RoomHomeViewModel.renderRoomBanner(
    roomRequest: RoomSession,
    roomId: Int,
    expectedRevision: Int
) {
    (request { roomRules.loadBanners(roomRequest) }.getOrNull() as List<*>?)?.takeIf {
        // If expectedRevision no longer equals bannerRequestId, the result is discarded.
        isActiveAttachment(roomRequest, roomId) && expectedRevision == bannerRequestId
    }?.let { renderedBanners ->
        uiState.value = uiState.value.copy(banners = renderedBanners)
    }
}
