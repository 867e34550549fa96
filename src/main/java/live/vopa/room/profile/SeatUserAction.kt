/*
 * When invoked, sends a seat action on micActions with the target's user id in currentUserIdNo,
 * its seat number and whether it is self. It is skipped on a fast click or a null or blank id or
 * seat.
 */
package live.vopa.room.profile

import unnamed.DensityUtils2 as ClickUtils
import unnamed.RoomProfileHelper

internal class SeatUserAction(private val target: RoomProfileHelper) : () -> Unit {
    override fun invoke() {
        if (ClickUtils.isFastClick()) return
        val targetUserId = target.getUserId()
        val seatId = target.getSeatNumber()
        if (targetUserId.isNullOrBlank() || seatId.isNullOrBlank()) return
        target.micActions.sendSeatAction(
            currentUserId = target.currentUserIdProvider(),
            seatId = seatId,
            currentUserIdNo = targetUserId,
            seatUser = target.isSelf(),
        )
    }
}
