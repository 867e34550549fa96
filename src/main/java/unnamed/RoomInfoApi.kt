/*
 * Declares one suspending, form-encoded POST that sends the room id, the playing value and the
 * room name as fields, and returns an untyped ApiResponse.
 */
package unnamed

import live.vopa.core.network.model.ApiResponse
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface RoomInfoApi {
    
    @FormUrlEncoded
    @POST("/api/room/info")
    suspend fun getRoomInfo(
        @RequestField("room_id") roomId: String,
        @RequestField("playing") playing: String,
        @RequestField("room_name") roomName: String
    ): ApiResponse<Any>
}
