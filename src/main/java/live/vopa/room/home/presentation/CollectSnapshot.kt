/*
 * Streams the session's snapshot from roomRules into a collector tagged with this generation.
 */
package live.vopa.room.home.presentation

import unnamed.RoomSession

internal suspend fun RoomHomeViewModel.collectSnapshot(
    roomRequest: RoomSession,
    generation: Int
) {
    roomRules.observeSnapshot(roomRequest).collect(RoomHomeStateCollector(this, generation))
}
