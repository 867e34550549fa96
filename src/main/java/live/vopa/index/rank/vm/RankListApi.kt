package live.vopa.index.rank.vm

import live.vopa.base.bean.rank.FriendsBean
import live.vopa.base.net.NewBaseModel
import live.vopa.index.rank.bean.RankingDisplayFriendStatusResponse
import live.vopa.index.rank.bean.RankingResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The rank tab's endpoints (RefreshListener3 kind 3 calls them for RankingListViewModel). */
interface RankListApi {
    /** One page of a board: rank_type charm / recharge, type 1 today, 2 this week, 3 this month. */
    @GET("/api/rank/list")
    suspend fun rankList(
        @Query("rank_type") rankType: String,
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Response<NewBaseModel<RankingResponse>>

    /** Whether the user may show a friend beside their own rank on the board, and on what terms. */
    @GET("/api/rank/display-friend")
    suspend fun displayFriendStatus(
        @Query("rank_type") rankType: String,
        @Query("type") type: Int
    ): Response<NewBaseModel<RankingDisplayFriendStatusResponse>>

    @FormUrlEncoded
    @POST("/api/rank/display-friend")
    suspend fun updateDisplayFriend(
        @Field("rank_type") rankType: String,
        @Field("friend_id") friendId: String,
        @Field("type") type: Int?,
        @Field("coin") coin: Int?
    ): Response<NewBaseModel<Any>>

    /** One page of the user's friends whose name or code holds the keyword (an empty keyword keeps all). */
    @GET("/api/user/search/friend")
    suspend fun searchFriend(
        @Query("keyword") keyword: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Response<NewBaseModel<FriendsBean>>
}
