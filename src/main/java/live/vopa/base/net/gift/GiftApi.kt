package live.vopa.base.net.gift

import live.vopa.base.bean.GiftWallAllBean
import live.vopa.base.net.NewBaseModel
import retrofit2.Response
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Field
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 礼物相关 API 接口
 */
interface GiftApi {

    /**
     * 获取礼物墙所有礼物
     * GET /api/gift/wall/all?user_id=xxx
     * 
     * @param userId 用户ID
     */
    @GET("/api/gift/wall/all")
    suspend fun getGiftWallAll(@Query("user_id") userId: String): Response<NewBaseModel<GiftWallAllBean>>

    /**
     * 设置礼物展示位置
     * POST /api/gift/wall/set
     * 
     * @param giftId 礼物ID
     * @param position 展示位置
     */
    @FormUrlEncoded
    @POST("/api/gift/wall/set")
    suspend fun setGiftDisplayPosition(
        @Field("gift_id") giftId: String,
        @Field("position") position: Int
    ): Response<NewBaseModel<String>>
}
