package live.vopa.index.preload

import live.vopa.biz.room.entry.RoomEntryPreLoader
import unnamed.RoomPreloadCandidate
import unnamed.RoomPreloadState

// Publishes the ids being preloaded, then resets the state once preloading ends or fails.
internal suspend fun RoomPreloadViewModel.scheduleRoomPreload(rooms: List<RoomPreloadCandidate>) {
    val stateFlow = stateFlow
    val visibleRoomIds = rooms.map { it.roomId }
    stateFlow.value = RoomPreloadState(visibleRoomIds)
    try {
        RoomEntryPreLoader.prepare(rooms)
    } finally {
        // Runs even if prepare throws or is cancelled, so published ids never outlive the preload.
        stateFlow.value = RoomPreloadState()
    }
}
