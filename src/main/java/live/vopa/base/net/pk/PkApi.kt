/*
 * Declares the room PK endpoints as suspend Retrofit calls. Config and status are GETs, and status
 * sends room_id as a query parameter. Ready, start, end and stop are form-encoded POSTs that carry
 * room_id, and start also carries duration.
 */
package live.vopa.base.net.pk

import live.vopa.base.bean.PKDurationBean
import live.vopa.base.bean.PKStatusBean
import live.vopa.base.net.NewBaseModel
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each call returns Response, so a non-2xx HTTP status is handed back to the caller instead of
 * thrown, and the body is parsed into NewBaseModel.
 */
interface PkApi {

    /**
     * pk 活动配置
     */
    @GET("/api/room/pk/config")
    suspend fun pkConfig(): Response<NewBaseModel<PKDurationBean>>

    /**
     * pk 活动结束
     */
    @FormUrlEncoded
    @POST("/api/room/pk/end")
    suspend fun pkEnd(@Field("room_id") roomId: String): Response<NewBaseModel<Any>>

    /**
     * pk 准备阶段
     */
    @FormUrlEncoded
    @POST("/api/room/pk/ready")
    suspend fun pkReady(@Field("room_id") roomId: String): Response<NewBaseModel<Any>>

    /**
     * pk 活动开始
     */
    @FormUrlEncoded
    @POST("/api/room/pk/start")
    suspend fun pkStart(
        @Field("room_id") roomId: String,
        @Field("duration") duration: Int
    ): Response<NewBaseModel<Any>>

    /**
     * pk 状态获取
     */
    @GET("/api/room/pk/status")
    suspend fun pkStatus(@Query("room_id") roomId: String): Response<NewBaseModel<PKStatusBean>>

    /**
     * pk 终止活动
     */
    @FormUrlEncoded
    @POST("/api/room/pk/stop")
    suspend fun pkStop(@Field("room_id") roomId: String): Response<NewBaseModel<Any>>

}
