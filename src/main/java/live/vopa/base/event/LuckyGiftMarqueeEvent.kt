package live.vopa.base.event

/** Request marquee playback for a user in a room. */
data class LuckyGiftMarqueeEvent(val roomId: String, val userId: String)
