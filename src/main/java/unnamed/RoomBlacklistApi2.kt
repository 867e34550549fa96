/*
 * Declares the room blacklist request, sending the room id, user id and an integer type.
 */
package unnamed

import live.vopa.core.network.model.ApiResponse

interface RoomBlacklistApi2 {

    @ApiEndpoint("/api/room/blacklist")
    suspend fun setRoomBlacklist(
        @ApiParam("room_id") roomId: String,
        @ApiParam("user_id") userId: String,
        @ApiParam("type") type: Int,
    ): ApiResponse<Any>
}
