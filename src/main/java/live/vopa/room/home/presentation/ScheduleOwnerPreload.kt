/*
 * Calls requestCallback(400L), then, inside request, preloads the owner's profile if the session
 * is still the current room and ownerId is not blank.
 */
package live.vopa.room.home.presentation

import live.vopa.biz.profile.RoomProfilePreloader
import unnamed.RoomSession

internal suspend fun RoomHomeViewModel.scheduleOwnerPreload(
    roomRequest: RoomSession,
    ownerId: String
) {
    requestCallback(400L)
    request {
        if (roomRules.isCurrentRoom(roomRequest) && ownerId.isBlank().not()) {
            RoomProfilePreloader.prepareOwner(
                userId = ownerId
            )
        }
    }
}
