/*
 * Describes the feed, comment, like, follow and friend endpoints as Retrofit suspend functions.
 * Each returns the raw Response around NewBaseModel and leaves status checks to the caller;
 * DynamicRepository is its consumer here. Where a path holds {id}, Retrofit puts the Int argument
 * there, so dynamicLike(42) posts to /api/dynamic/42/like. Follow and like each use one path, with
 * POST to set and DELETE to undo.
 */
package live.vopa.base.net.dynamic

import live.vopa.base.bean.CommentListResp
import live.vopa.base.bean.Dynamic
import live.vopa.base.bean.DynamicLikeListResp
import live.vopa.base.bean.DynamicListResp
import live.vopa.base.bean.FriendBean
import live.vopa.base.bean.FriendListResp
import live.vopa.base.bean.Publish
import live.vopa.base.bean.SearchFriendResp
import live.vopa.base.bean.UserHomeResp
import live.vopa.base.net.NewBaseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * searchFriend and searchInviteMyFriend send the same GET with the same keyword query but parse
 * the body into different types, SearchFriendResp and FriendBean. publishDynamic sends the Publish
 * object as the request body through the Retrofit instance's converter, while dynamicReply sends
 * form fields.
 */
interface DynamicApi {
    /**
     * Pages through the feed with an explicit page size: for type "x", page 2 and per_page 20 the
     * request is /api/dynamic?type=x&page=2&per_page=20.
     */
    @GET("/api/dynamic")
    suspend fun getDynamicList(
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("per_page") per_page: Int
    ):
            Response<NewBaseModel<DynamicListResp>>

    /**
     * Same path as the call above, but the third query is user_id instead of per_page. Kotlin
     * picks this overload when the third argument is a String, and then no page size is sent.
     */
    @GET("/api/dynamic")
    suspend fun getDynamicList(
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("user_id") user_id: String
    ):
            Response<NewBaseModel<DynamicListResp>>

    //搜索好友
    @GET("/api/user/search/friend")
    suspend fun searchFriend(@Query("keyword") keyword: String): Response<NewBaseModel<SearchFriendResp>>


    //发布内容
    @POST("/api/dynamic")
    suspend fun publishDynamic(@Body publish: Publish): Response<NewBaseModel<Any>>

    //关注
    @POST("/api/dynamic/{id}/follow")
    suspend fun dynamicFollow(@Path("id") id: Int): Response<NewBaseModel<Any>>

    //取消关注
    @DELETE("/api/dynamic/{id}/follow")
    suspend fun dynamicUnFollow(@Path("id") id: Int): Response<NewBaseModel<Any>>

    //点赞
    @POST("/api/dynamic/{id}/like")
    suspend fun dynamicLike(@Path("id") id: Int): Response<NewBaseModel<Any>>

    //取消点赞
    @DELETE("/api/dynamic/{id}/like")
    suspend fun dynamicUnLike(@Path("id") id: Int): Response<NewBaseModel<Any>>

    //回复
    @POST("/api/dynamic/{id}/reply")
    @FormUrlEncoded
    suspend fun dynamicReply(
        @Path("id") id: Int, @Field("user_id") user_id: String, @Field("parent_reply_id") parent_reply_id: String,
        @Field("reply_to_id") reply_to_id: String, @Field("context") context: String
    ): Response<NewBaseModel<Any>>

    //推荐用户
    @GET("api/index/recommendNewbies")
    suspend fun recommendUser(@Query("page") page: Int, @Query("size") size: Int): Response<NewBaseModel<List<UserHomeResp>>>

    //点赞(回复)
    @POST("/api/dynamic/reply/{id}/like")
    suspend fun dynamicReplyLike(@Path("id") id: Int?): Response<NewBaseModel<Any>>

    //动态详情
    @GET("/api/dynamic/{id}")
    suspend fun dynamicDetail(@Path("id") id: Int): Response<NewBaseModel<Dynamic>>

    //动态评论列表
    @GET("/api/dynamic/{id}/reply")
    suspend fun dynamicList(
        @Path("id") id: Int, @Query("page") p: Int
    ): Response<NewBaseModel<CommentListResp>>

    //删除内容
    @DELETE("/api/dynamic/{id}")
    suspend fun deleteDynamic(
        @Path("id") id: Int
    ): Response<NewBaseModel<Any>>

    //好友列表
    @GET("/api/user/friend")
    suspend fun friendList(@Query("page") p: Int): Response<NewBaseModel<FriendListResp>>

    //搜索邀请好友搜索自己的好友
    @GET("/api/user/search/friend")
    suspend fun searchInviteMyFriend(@Query("keyword") keyword: String): Response<NewBaseModel<FriendBean>>

    //动态点赞列表
    @GET("/api/dynamic/{id}/likelist")
    suspend fun getDynamicLikeList(
        @Path("id") id: Int,
        @Query("page") page: Int,
        @Query("per_page") per_page: Int
    ): Response<NewBaseModel<DynamicLikeListResp>>
}
