package live.vopa.biz.room.settings

import unnamed.LazyServiceFactory
import unnamed.ResultMapper
import unnamed.RoomManageApi
import unnamed.SeatLambdaDispatcher

class RoomAdministratorsRepository(roomId: String) {
    private val session = RoomSettingsSession(roomId)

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
}
