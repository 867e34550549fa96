package unnamed

/**
 * The body of /api/room/info/pure as the room entry preloader reads it: only the room's own
 * part (room_info), whose id, background and cover it warms up before the room opens.
 */
data class PureRoomInfo(
    @JsonKey("room_info")
    val roomPresentation: RoomPresentation?
)
