/*
 * Asks roomRules to refresh the online list and discards the returned result.
 */
package live.vopa.room.home.presentation

import unnamed.RoomSession

internal suspend fun RoomHomeViewModel.refreshHeaderLists(roomRequest: RoomSession) {
    request { roomRules.refreshOnline(roomRequest) }
}
