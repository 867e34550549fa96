/*
 * Declares suspend HTTP endpoints for a room's wheat queue, covering host-side configuration and
 * approval, audience apply and cancel, and a keyword search of the queue list. POST calls are
 * form-encoded, and every call returns its payload inside NewBaseModel wrapped in Response, so the
 * caller reads both layers.
 */
package live.vopa.base.net.room.api

import live.vopa.base.bean.RoomWheatListBean
import live.vopa.base.bean.room.SeatWheatInfo
import live.vopa.base.bean.room.queue.QueueBean
import live.vopa.base.bean.room.queue.SeatMicBean
import live.vopa.base.net.NewBaseModel
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import unnamed.Response

interface RoomQueueApi {

    /**
     * 同意嘉宾发言申请时，同步建立关联麦位
     */
    @POST("/api/wheat/queue/agree")
    @FormUrlEncoded
    suspend fun applyMicWheat(
            @Field("room_id") roomId: String,
            @Field("user_id") userId: String,
            @Field("pit_number") pitNumber: String
    ): Response<NewBaseModel<SeatMicBean>>

    /**
     * 配置房间队列麦位
     */
    @POST("/api/wheat/queue/mode")
    @FormUrlEncoded
    suspend fun setRoomQueueWheat(
            @Field("room_id") roomId: String,
            @Field("enabled") enabled: Boolean?
    ): Response<NewBaseModel<RoomWheatListBean>>

    /**
     * 房间内可用麦位数量配置
     */
    @POST("/api/wheat/ordinary/count")
    @FormUrlEncoded
    suspend fun saveMicWheat(
            @Field("room_id") roomId: String, @Field("count") count: Int?,
            @Field("confirmed") confirmed: Boolean?
    ): Response<NewBaseModel<SeatWheatInfo>>

    /**
     * 队列麦位下获取排麦列表
     */
    @GET("/api/wheat/queue")
    suspend fun queryAudienceMicWheatList(
            @Query("room_id") roomId: String,
            @Query("keyword") keyword: String
    ): Response<NewBaseModel<QueueBean>>

    /**
     * 房间内，观众申请上麦
     */
    @POST("/api/wheat/queue/apply")
    @FormUrlEncoded
    suspend fun audienceApplyMicWheat(
            @Field("room_id") roomId: String
    ): Response<NewBaseModel<SeatMicBean>>

    /**
     * 房间内，用户取消申请上麦
     */
    @POST("/api/wheat/queue/cancel")
    @FormUrlEncoded
    suspend fun audienceCancelMicWheat(
            @Field("room_id") roomId: String
    ): Response<NewBaseModel<SeatMicBean>>
}
