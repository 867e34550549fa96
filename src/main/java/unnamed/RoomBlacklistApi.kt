/*
 * Fetches one page of a room's blacklist, sending room_id as a String with page and per_page.
 */
package unnamed

import live.vopa.base.bean.RoomBlacklistPageVo
import live.vopa.core.network.model.ApiResponse

interface RoomBlacklistApi {

    @fa2("/api/room/blacklist")
    suspend fun getBlacklist(
        @aq4("room_id") roomId: String,
        @aq4("page") page: Int,
        @aq4("per_page") pageSize: Int
    ): ApiResponse<RoomBlacklistPageVo>
}
