package unnamed

/** The home page's room preloading: the ids of the rooms being preloaded (none while idle). */
data class RoomPreloadState(val visibleRoomIds: List<String> = emptyList())
