/*
 * When invoked, emits a ChatAvatarEvent on chatActions with the target's user id and avatar URL,
 * and does nothing if the id is null or blank.
 */
package live.vopa.room.profile

import unnamed.RoomProfileHelper

internal class ChatAvatarAction(private val target: RoomProfileHelper) : () -> Unit {
    override fun invoke() {
        target.getUserId()
            ?.takeIf { it.isBlank().not() }
            ?.let { userId ->
                val actions = target.chatActions
                // The avatar URL is passed as returned, possibly null, with no blank check.
                val avatarUrl = target.getAvatarUrl()
                if (userId.isBlank().not()) {
                    actions.emit(ChatAvatarEvent(targetUserId = userId, targetUserAvatar = avatarUrl))
                }
            }
    }
}
