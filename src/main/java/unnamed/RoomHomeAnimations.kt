package unnamed

/** Room-home effect: the lucky animation of a gift that came out of a blind box. */
object BlindBoxAnimation : EffectAnimation

/** Room-home effect: the lucky gift marquee of the current room. */
object LuckyGiftMarqueeAnimation : EffectAnimation

/** Room-home effect: a CP gift played between its sender and receiver. */
data class CpGiftAnimation(
    @JvmField val giftId: Long?,
    @JvmField val effectUrl: String,
    @JvmField val isCreate: Boolean,
    @JvmField val senderNickname: String,
    @JvmField val receiverNickname: String,
    @JvmField val senderAvatar: String?,
    @JvmField val receiverAvatar: String?,
    @JvmField val text: String?,
    @JvmField val isCurrentUser: Boolean,
    @JvmField val giftName: String?,
    @JvmField val giftNumber: Long?,
    @JvmField val triggeredAt: Long?,
) : EffectAnimation

/** Room-home effect: a lucky gift hit a high multiplier. */
data class LuckyGiftMultiplierAnimation(
    @JvmField val roomId: String,
    @JvmField val animationUrl: String?,
    @JvmField val multiplier: String,
    @JvmField val coinAmount: Long,
    @JvmField val drawEventId: Long,
    @JvmField val giveGiftId: Long,
    @JvmField val isCurrentUser: Boolean,
    @JvmField val triggeredAt: Long?,
) : EffectAnimation

/** Room-home effect: a stage prop, played from its animation url. */
data class StagePropertyAnimation(@JvmField val url: String) : EffectAnimation
