package live.vopa.base.event.pk

/** The running seat PK was updated (IM push 7109); posted as is. */
class RoomPitPkProgressUpdateEvent
