package unnamed

import live.vopa.room.profile.mapper.RoomOwnerMoreMenuMapper.MenuAction

/**
 * What one owner-card menu item resolves to: whether it is shown, whether it can be used, the
 * server's code for why it is disabled (null when none), and the server action it performs (null
 * when there is none).
 */
data class MenuActionResult(
    @JvmField val visible: Boolean,
    @JvmField val enabled: Boolean,
    @JvmField val disabledReasonCode: String?,
    @JvmField val action: MenuAction?,
)
