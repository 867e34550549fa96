package unnamed

/** A diamond-counter event accepted for a room, sent on [PushCounterStore.eventChannel]. */
class DiamondCounterUpdate(
    @JvmField val roomId: String,
    @JvmField val event: DiamondCounterPush.Event,
)
