package live.vopa.biz.room.toolbar

import live.vopa.core.network.repository.networkRequestWithDefaults

class RoomToolbarRepository {

    private val service by lazy { NetworkRemote.create(RoomToolbarService::class.java, HolyConstants.API_URL) }

    suspend fun gameVisible(roomId: String): Boolean {
        val result = networkRequestWithDefaults {
            service.checkRoomEntry(roomId, "android")
        }
        // A null result or a missing showEntry both count as not visible.
        return result?.showEntry == true
    }
}
