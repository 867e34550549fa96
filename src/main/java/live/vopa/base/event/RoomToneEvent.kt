package live.vopa.base.event

/** The room changed its voice tone (IM push 5047); posted as is to the room screens. */
class RoomToneEvent
