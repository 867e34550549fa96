package unnamed

import live.vopa.core.network.model.ApiResponse

interface RoomInfoApi {
    
    /**
     * All three fields are sent form-encoded as strings, including playing.
     */
    @FormEncoded
    @RequestPath("/api/room/info")
    suspend fun getRoomInfo(
        @RequestField("room_id") roomId: String,
        @RequestField("playing") playing: String,
        @RequestField("room_name") roomName: String
    ): ApiResponse<Any>
}
