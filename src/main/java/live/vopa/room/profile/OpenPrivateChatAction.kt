/*
 * When invoked, emits a PrivateChatEvent on seatActions with the target's user id and nickname,
 * unless ClickUtils.isFastClick() reports true or the id is null or blank.
 */
package live.vopa.room.profile

import unnamed.RoomProfileHelper
import unnamed.DensityUtils2 as ClickUtils

internal class OpenPrivateChatAction(private val target: RoomProfileHelper) : () -> Unit {
    override fun invoke() {
        // This check comes first, so a rejected click reads no target state.
        if (ClickUtils.isFastClick()) return
        target.getUserId()
            ?.takeIf { it.isBlank().not() }
            ?.let { userId ->
                val actions = target.seatActions
                val nickname = target.getNickname()
                if (userId.isBlank().not()) {
                    actions.emit(PrivateChatEvent(targetUserId = userId, targetUserName = nickname))
                }
            }
    }
}
