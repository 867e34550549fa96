/*
 * Asks the room entry API whether a room's entry should show, creating the Retrofit service lazily
 * on first call.
 */
package live.vopa.biz.room.toolbar

import live.vopa.base.net.RetrofitManager
import live.vopa.core.network.repository.networkRequestWithDefaults
import unnamed.RoomEntryApi

class RoomToolbarRepository {

    private val service by lazy { RetrofitManager.baseRetrofit.create(RoomEntryApi::class.java) }

    suspend fun gameVisible(roomId: String): Boolean {
        val result = networkRequestWithDefaults {
            service.checkRoomEntry(roomId, "android")
        }
        // A null result, or a null or false showEntry, yields false.
        return result?.showEntry == true
    }
}
