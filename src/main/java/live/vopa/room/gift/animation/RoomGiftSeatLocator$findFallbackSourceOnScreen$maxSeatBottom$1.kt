/*
 * Wraps RoomGiftSeatLocator.isUsable as a (BaseWheatView) -> Boolean function, so the locator's
 * seat test can be passed as a predicate. Of the constructor's arguments, only the locator is kept
 * and used.
 */
package live.vopa.room.gift.animation

import live.vopa.room.mic.seat.BaseWheatView

/** The reference RoomGiftSeatLocator::isUsable that picks the seats whose avatar bottoms are compared. */
class `RoomGiftSeatLocator$findFallbackSourceOnScreen$maxSeatBottom$1`(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    private val locator: RoomGiftSeatLocator,
    @Suppress("UNUSED_PARAMETER") owner: Class<*>,
    @Suppress("UNUSED_PARAMETER") name: String,
    @Suppress("UNUSED_PARAMETER") signature: String,
    @Suppress("UNUSED_PARAMETER") flags: Int,
) : (BaseWheatView) -> Boolean {
    override fun invoke(seat: BaseWheatView): Boolean = locator.isUsable(seat)
}
