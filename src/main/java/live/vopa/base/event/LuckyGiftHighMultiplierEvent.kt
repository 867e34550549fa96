package live.vopa.base.event

/** Lucky gift high multiplier animation. */
data class LuckyGiftHighMultiplierEvent(
    val roomId: String,
    val animationUrl: String?,
    val multiplier: String,
    val coinAmount: Long,
    val drawEventId: Long,
    val giveGiftId: Long,
    val triggerUserId: String? = null,
    val triggeredAt: Long? = null
)
