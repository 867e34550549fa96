package live.vopa.base.net.order

import live.vopa.base.bean.order.MySkillBean
import live.vopa.base.net.NewBaseModel
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 订单接口
 */
interface OrderApi {

    /**
     * 处理订单
     */
    @FormUrlEncoded
    @POST("/api/accompany/order/handle")
    suspend fun handleUserOrder(
        @Field("status") status: String,
        @Field("order_id") order_id: String, ): Response<NewBaseModel<Any>>

    /**
     * 展示用户技能
     */
    @GET("/api/accompany-abilitys")
    suspend fun showExpertSkills(@Query("user_id") user_id: String): Response<NewBaseModel<List<MySkillBean>>>
}
