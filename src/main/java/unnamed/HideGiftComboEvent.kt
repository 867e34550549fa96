package unnamed

/** Posted on the event bus to end and hide the gift combo button of room [roomId]. */
data class HideGiftComboEvent(val roomId: String)
