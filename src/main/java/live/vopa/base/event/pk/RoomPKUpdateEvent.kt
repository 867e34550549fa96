package live.vopa.base.event.pk

/** The running room PK was updated (IM push 7106); posted as is. */
class RoomPKUpdateEvent
