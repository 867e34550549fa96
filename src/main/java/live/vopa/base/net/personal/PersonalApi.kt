/*
 * Declares two wishlist endpoints as suspend Retrofit calls: a GET that lists wishes for a user
 * id, and a form-encoded POST that sends one wish id.
 */
package live.vopa.base.net.personal

import live.vopa.base.bean.WishBean
import live.vopa.base.net.NewBaseModel
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Both return Response, so a non-2xx reply reaches the caller as a value, not an exception.
 */
interface PersonalApi {

    /**
     * 许愿池表
     */
    @GET("/api/personal/mall/wishlist")
    suspend fun getWishList(@Query("user_id") userId: String): Response<NewBaseModel<List<WishBean>>>

    /**
     * 愿望单实现订单
     */
    @FormUrlEncoded
    @POST("/api/personal/mall/wishlist/finish")
    suspend fun giveWish(@Field("id") id: String): Response<NewBaseModel<Any>>

}
