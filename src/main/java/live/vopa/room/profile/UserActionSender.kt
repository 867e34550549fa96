/*
 * When invoked, sends a user action on micActions for the target and the current user. It is
 * skipped on a fast click, a null or blank target id, or a self target.
 */
package live.vopa.room.profile

import unnamed.DensityUtils2 as ClickUtils
import unnamed.RoomProfileHelper

internal class UserActionSender(private val target: RoomProfileHelper) : () -> Unit {
    override fun invoke() {
        if (ClickUtils.isFastClick()) return
        val targetUserId = target.getUserId()
        if (targetUserId.isNullOrBlank() || target.isSelf()) return
        target.micActions.sendUserAction(
            targetUserId = targetUserId,
            currentUserId = target.currentUserIdProvider(),
        )
    }
}
