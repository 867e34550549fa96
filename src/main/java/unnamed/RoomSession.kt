package unnamed

import live.vopa.base.manager.RoomManager

/**
 * One attachment to a joined room: the room id together with the RoomManager session version
 * taken when it was created. Leaving and rejoining the same room bumps the version, so an older
 * RoomSession no longer counts as active.
 */
data class RoomSession(
    @JvmField val roomId: String,
    @JvmField val version: Long,
) {
    @JvmField
    val sessionVersion: Long = version

    val isActive: Boolean
        get() = roomId == RoomManager.roomId && sessionVersion == RoomManager.roomSessionVersion
}
