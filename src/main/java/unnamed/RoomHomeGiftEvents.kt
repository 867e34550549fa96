package unnamed

/** Room-home event: room effects were switched on or off. */
data class EffectToggle(@JvmField val effectOn: Boolean)

/** Room-home event: the room's banner is being edited. */
object EditingEvent

/** Room-home event: gifts were given in the room; [effect] is null when no effect is shown. */
data class GiftReceived(
    @JvmField val contribution: String?,
    @JvmField val effect: GiftEffect?,
)

/** The effect of one gift message: its gifts, in order, and who sent them. */
data class GiftEffect(
    @JvmField val items: List<GiftEffectItem>,
    @JvmField val isBlindBox: Boolean,
    @JvmField val isCurrentUserSend: Boolean,
    @JvmField val triggeredAt: Long,
)

/** One gift of a [GiftEffect]: its animation, price and size, and whether it shakes the screen. */
data class GiftEffectItem(
    @JvmField val giveGiftId: Int,
    @JvmField val special: String?,
    @JvmField val categoryId: Int,
    @JvmField val price: Int,
    @JvmField val size: Int,
    @JvmField val isLuck: Int,
    @JvmField val shock: Boolean,
    @JvmField val delayShock: Long,
    @JvmField val soundUrl: String?,
)
