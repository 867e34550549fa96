package live.vopa.biz.room.settings

import live.vopa.core.network.model.ApiResponse

class RoomAdministratorsRepository {
    suspend fun loadManagers(p: String): Any? {
        return api.fetchRoomExtraInfo(p)
    }

    suspend fun loadUsers(p: String, pageSize: Int, roomId: String): Any? {
        require(pageSize > 0)
        // The final 20 is always sent, whatever pageSize is.
        return api.fetchRoomUsers(p, pageSize, roomId, 20)
    }

    suspend fun setCapability(userId: String, capability: RoomAdministratorCapability, enabled: Boolean, p: String): ApiResponse? {
        // The user id must parse as a positive Long, so "0" or "abc" throws. The original string
        // is still the value sent.
        val l = userId.toLongOrNull()
        require(l != null && l > 0L)
        val value = if (enabled) "1" else "0"
        // This switches on ordinal, so reordering the enum constants changes which endpoint is
        // called.
        return when (capability.ordinal) {
            0 -> api.setComplainManager(p, userId, value)
            1 -> api.setRoomManager(p, userId, value)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun setRole(userId: String, role: Int, p: String): Any? {
        val l = userId.toLongOrNull()
        require(l != null && l > 0L && role in 1..2)
        return api.addRoomManager(p, role.toString(), userId)
    }
}
