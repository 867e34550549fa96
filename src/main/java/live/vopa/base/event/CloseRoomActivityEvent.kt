package live.vopa.base.event

/** Posted before a room is entered afresh: open room screens finish first (RoomJoinActivity). */
class CloseRoomActivityEvent
