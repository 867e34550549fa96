package unnamed

/** The selected gift can't be sent from this tab any more (the gift panel clears it). */
object GiftUnavailableEvent : GiftTabEffect
