package live.vopa.base.event

/** Asks the room screen to show the card of [userId] in room [roomId] (posted on EventBus from seat and list taps). */
data class UserInfoShowEvent(val roomId: String?, val userId: String?)
