/*
 * Fetches a room's pure info by room_id as a raw retrofit Response around NewBaseModel.
 */
package unnamed

import live.vopa.base.net.NewBaseModel
import retrofit2.Response

interface RoomInfoApi2 {

    /**
     * 获取房间信息
     */
    @fa2("/api/room/info/pure")
    suspend fun getPureRoomInfo(@aq4("room_id") roomId:  String): Response<NewBaseModel<PureRoomInfo>>
    
}
