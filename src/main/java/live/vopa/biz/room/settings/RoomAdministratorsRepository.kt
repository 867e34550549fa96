package live.vopa.biz.room.settings

import live.vopa.core.network.model.ApiResponse
import unnamed.LazyServiceFactory
import unnamed.ResultMapper
import unnamed.RoomManageApi
import unnamed.SeatLambdaDispatcher

class RoomAdministratorsRepository(roomId: String) {
    @JvmField
    val session = RoomSettingsSession(roomId)

    /**
     * The manager service is created on first access and cast on every read.
     */
    private val managerLazy = lazy(LazyServiceFactory(16))
    val manager: RoomManageApi
        get() = managerLazy.value as RoomManageApi

    suspend fun loadUsers(page: Int, keyword: String): Any? {
        val block = loadUsersBlock(page, null, keyword, this)
        return session.request(block, ResultMapper(page, 3))
    }

    suspend fun loadManagers(): Any? {
        // A bound reference reads manager here, so the first load creates the service.
        val block = manager::loadManagers
        return session.request(block, SeatLambdaDispatcher(1))
    }

    suspend fun setCapability(
        roomId: String,
        management: RoomAdministratorCapability,
        authorized: Boolean
    ): Any? {
        // Either capability change uses the same dispatcher as role changes.
        val block = setCapabilityBlock(roomId, authorized, management, this, null)
        return session.request(block, SeatLambdaDispatcher(0))
    }

    suspend fun setRole(userId: Int, roomId: String): Any? {
        val block = setRoleBlock(userId, null, roomId, this)
        return session.request(block, SeatLambdaDispatcher(0))
    }

    suspend fun loadManagers(p: String): Any? {
        return manager.fetchRoomExtraInfo(p)
    }

    suspend fun loadUsers(p: String, pageSize: Int, roomId: String): Any? {
        require(pageSize > 0)
        // The final 20 is always sent, whatever pageSize is.
        return manager.fetchRoomUsers(p, pageSize, roomId, 20)
    }

    suspend fun setCapability(userId: String, capability: RoomAdministratorCapability, enabled: Boolean, p: String): ApiResponse<Any>? {
        // The user id must parse as a positive Long, so "0" or "abc" throws. The original string
        // is still the value sent.
        val l = userId.toLongOrNull()
        require(l != null && l > 0L)
        val value = if (enabled) "1" else "0"
        // This switches on ordinal, so reordering the enum constants changes which endpoint is
        // called.
        return when (capability.ordinal) {
            0 -> manager.setComplainManager(p, userId, value)
            1 -> manager.setRoomManager(p, userId, value)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun setRole(userId: String, role: Int, p: String): Any? {
        val l = userId.toLongOrNull()
        require(l != null && l > 0L && role in 1..2)
        return manager.addRoomManager(p, role.toString(), userId)
    }
}
