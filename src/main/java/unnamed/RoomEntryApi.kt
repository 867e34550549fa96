/*
 * Declares a suspending GET that checks room entry for a room id and platform.
 */
package unnamed

import live.vopa.core.network.model.ApiResponse

interface RoomEntryApi {
    @HttpGet("/api/external-game/room-entry/check")
    suspend fun checkRoomEntry(
        @QueryParam("room_id") roomId: String,
        @QueryParam("platform") platform: String,
    ): ApiResponse<RoomToolbarGameDto>
}
