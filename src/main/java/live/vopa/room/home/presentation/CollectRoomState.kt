/*
 * Builds an event dispatcher for the session and passes each event it emits to a collector bound
 * to this view model, session and generation.
 */
package live.vopa.room.home.presentation

import live.vopa.biz.room.home.internal.RoomHomeEventDispatcher
import unnamed.RoomSession
import unnamed.RoomStateCollector

/**
 * Collects the room's events into the UI state.
 */
internal suspend fun RoomHomeViewModel.collectRoomState(
    roomRequest: RoomSession,
    generation: Int
) {
    RoomHomeEventDispatcher(roomRequest).events()
        .collect(RoomStateCollector(this, roomRequest, generation))
}
