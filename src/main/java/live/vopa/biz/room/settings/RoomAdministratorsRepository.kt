/*
 * Wraps room-management API calls: each public wrapper packs a low-level overload into a suspend
 * lambda over a String and passes it, with a mapper object, to session.request. The overloads
 * check their arguments with require, which throws IllegalArgumentException, before calling the
 * lazily created RoomManageApi.
 */
package live.vopa.biz.room.settings

import live.vopa.base.bean.RoomInfoBean
import live.vopa.base.bean.RoomUserInfoBean
import live.vopa.core.network.model.ApiResponse
import unnamed.LazyServiceFactory
import unnamed.ResultMapper
import unnamed.RoomManageApi
import unnamed.SeatLambdaDispatcher

class RoomAdministratorsRepository(roomId: String) {
    @JvmField
    val session = RoomSettingsSession(roomId)

    /**
     * The service is built on the first read of manager and reused afterwards; lazy's default mode
     * synchronizes that first build.
     */
    private val managerLazy = lazy(LazyServiceFactory<RoomManageApi>(16))
    val manager: RoomManageApi
        get() = managerLazy.value as RoomManageApi

    suspend fun loadUsers(page: Int, keyword: String): Any? {
        val block: suspend (String) -> ApiResponse<RoomUserInfoBean> = { room -> loadUsers(room, page, keyword) }
        return session.request(block, ResultMapper(page, 3))
    }

    suspend fun loadManagers(): Any? {
        val block: suspend (String) -> ApiResponse<RoomInfoBean> = { room -> loadManagers(room) }
        return session.request(block, SeatLambdaDispatcher(1))
    }

    suspend fun setCapability(
        roomId: String,
        management: RoomAdministratorCapability,
        authorized: Boolean
    ): Any? {
        val block: suspend (String) -> ApiResponse<Any> = { room -> setCapability(roomId, management, authorized, room) }
        return session.request(block, SeatLambdaDispatcher(0))
    }

    suspend fun setRole(userId: Int, roomId: String): Any? {
        val block: suspend (String) -> ApiResponse<Any> = { room -> setRole(roomId, userId, room) }
        return session.request(block, SeatLambdaDispatcher(0))
    }

    suspend fun loadManagers(p: String): ApiResponse<RoomInfoBean> {
        return manager.fetchRoomExtraInfo(p)
    }

    suspend fun loadUsers(p: String, pageSize: Int, roomId: String): ApiResponse<RoomUserInfoBean> {
        // A page size of zero or less throws before any request is made.
        require(pageSize > 0)
        return manager.fetchRoomUsers(p, pageSize, roomId, 20)
    }

    suspend fun setCapability(userId: String, capability: RoomAdministratorCapability, enabled: Boolean, p: String): ApiResponse<Any> {
        val l = userId.toLongOrNull()
        // userId must parse as a positive Long, so "0" or "abc" throw, yet the original string is
        // what gets sent.
        require(l != null && l > 0L)
        val value = if (enabled) "1" else "0"
        // Ordinal 0 sets the complaint-manager flag and ordinal 1 the room-manager flag, each sent
        // as "1" or "0".
        return when (capability.ordinal) {
            0 -> manager.setComplainManager(p, userId, value)
            1 -> manager.setRoomManager(p, userId, value)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun setRole(userId: String, role: Int, p: String): ApiResponse<Any> {
        val l = userId.toLongOrNull()
        // Role must be 1 or 2 and goes out as its decimal string, so 2 becomes "2".
        require(l != null && l > 0L && role in 1..2)
        return manager.addRoomManager(p, role.toString(), userId)
    }
}
