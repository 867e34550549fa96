/*
 * Invoking it forwards straight to target.inviteToSeat(), adding no checks.
 */
package live.vopa.room.profile

import unnamed.RoomProfileHelper

internal class InviteToSeatAction(private val target: RoomProfileHelper) : () -> Unit {
    override fun invoke() = target.inviteToSeat()
}
