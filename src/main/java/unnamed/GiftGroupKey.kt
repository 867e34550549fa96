package unnamed

/** Groups a room gift message's entries by normalized sender and gift. */
data class GiftGroupKey(@JvmField val senderId: String, @JvmField val giveGiftId: Int)
