/*
 * Declares the Retrofit endpoints behind the home page, room categories and lists, search, the
 * user's rooms, banners, rankings and the new-user gift claim. Every method is a suspend call that
 * returns the raw Response wrapping a NewBaseModel. IndexRepository forwards its arguments to
 * these methods.
 */
package live.vopa.base.net.index

import live.vopa.base.bean.CharmRankingResp
import live.vopa.base.bean.DiscoveryHomeResp
import live.vopa.base.bean.MyRoomResp
import live.vopa.base.bean.NewsBannerBean
import live.vopa.base.bean.RecommendRoomItemBean
import live.vopa.base.bean.RoomTypeModel
import live.vopa.base.bean.SearchResp
import live.vopa.base.net.NewBaseModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface IndexApi {
    @GET("/api/index/home")
    suspend fun getHomePage(): Response<NewBaseModel<DiscoveryHomeResp>>

    @GET("/api/index/newRoomType")
    suspend fun getRoomCategories(): Response<NewBaseModel<List<RoomTypeModel>>>

    /**
     * The page goes out as a string query value, and this endpoint takes no page size.
     */
    @GET("/api/index/recommendList")
    suspend fun getRecommendRooms(
        @Query("page") page: String
    ): Response<NewBaseModel<List<RecommendRoomItemBean>>>

    /**
     * The two hot-rank flags default to 0, so they are sent as 0 unless a caller sets them.
     */
    @GET("/api/index/recommend/roomList")
    suspend fun getRecommendRoomList(
        @Query("country_code") countryCode: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("selected_hot_rank") selectedHotRank: Int = 0,
        @Query("hot_rank") hotRank: Int = 0
    ): Response<NewBaseModel<List<RecommendRoomItemBean>>>

    @GET("/api/index/roomList")
    suspend fun getNormalRooms(
        @Query("type_id") typeId: String,
        @Query("page") page: String
    ): Response<NewBaseModel<List<RecommendRoomItemBean>>>

    @GET("/api/index/search")
    suspend fun search(
        @Query("keyword") keyword: String
    ): Response<NewBaseModel<SearchResp>>

    /**
     * Retrofit drops any null argument from the query string, so the server sees only the filters
     * that were given.
     */
    @GET("/api/room/my")
    suspend fun getMyRoom(
        @Query("type") type: Int?,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): Response<NewBaseModel<MyRoomResp>>

    @GET("/api/index/banners")
    suspend fun getBanners(
        @Query("type") type: Int
    ): Response<NewBaseModel<List<NewsBannerBean>>>

    /**
     * The charm and rich rankings share CharmRankingResp and the same type and room_id pair, with
     * type declared first in both.
     */
    @GET("/api/rank/charm")
    suspend fun getCharmList(
        @Query("type") type: Int,
        @Query("room_id") roomId: String
    ): Response<NewBaseModel<CharmRankingResp>>

    @GET("/api/rank/rich")
    suspend fun getWealthList(
        @Query("type") type: Int,
        @Query("room_id") roomId: String
    ): Response<NewBaseModel<CharmRankingResp>>

    /**
     * Sends a POST with no fields, so no FormUrlEncoded annotation is needed.
     */
    @POST("/api/newUserGift/receive")
    suspend fun receiveNewUserGift(): Response<NewBaseModel<Any>>
}
