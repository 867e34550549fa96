/*
 * Declares Retrofit endpoints for the base server, covering room visitors, backgrounds, labels and
 * ranks, wallet and cash logs, payment orders, blind-box gifts, reports, SMS and email codes,
 * friend search and user settings. Each method is a suspend function that returns a Retrofit
 * Response. All but createGooglePayOrder wrap their payload in NewBaseModel. The interface holds
 * no state, so calls can be made in any order. POST methods that send @Field values are marked
 * @FormUrlEncoded, and Retrofit leaves out nullable Int? fields that are null, as in
 * messageSetting.
 */
package live.vopa.base.net.base

import live.vopa.base.bean.AliPayAuthResp
import live.vopa.base.bean.AuthCodeBean
import live.vopa.base.bean.CashLogBean
import live.vopa.base.bean.CashTypeModel
import live.vopa.base.bean.CheckGooglePayModel
import live.vopa.base.bean.EditInfoGameLabelBean
import live.vopa.base.bean.FriendBean
import live.vopa.base.bean.rank.FriendsBean
import live.vopa.base.bean.GiveGiftBean
import live.vopa.base.bean.GoogleOrder
import live.vopa.base.bean.LabelBeanInfo
import live.vopa.base.bean.NameAuthResult
import live.vopa.base.bean.NewUserRechargeEntryBean
import live.vopa.base.bean.NewUserRechargeTaskBean
import live.vopa.base.bean.RoomBgBean
import live.vopa.base.bean.RoomRank
import live.vopa.base.bean.RoomUserInfoResp
import live.vopa.base.bean.RoomVisitorPageBean
import live.vopa.base.bean.UserMsgCountResp
import live.vopa.base.bean.UserWalletBean
import live.vopa.base.bean.VersionInfoBean
import live.vopa.base.bean.password.RankInvisibleBean
import live.vopa.base.net.NewBaseModel
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * With a suspend function returning Response, Retrofit reports HTTP error codes through the
 * Response rather than throwing, so callers must check isSuccessful; network failures still throw.
 */
interface BaseApi {


    /**
     *
     * 密码设置 -- 隐身设置
     */
    @FormUrlEncoded
    @POST("/api/user/account/rank-invisible")
    suspend fun rankIsVisible(
        @Field("rank_invisible") rankInvisible: Int?
    ): Response<NewBaseModel<RankInvisibleBean>>

    /**
     *
     * 获取房间访客
     */
    @GET("/api/room/visitorList")
    suspend fun roomVisitList(
        @Query("room_id") roomId: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Response<NewBaseModel<RoomVisitorPageBean>>

    /**
     * The certName, certNo and code values go out as form fields under exactly those names.
     */
    @FormUrlEncoded
    @POST("/api/auth/auto")
    suspend fun aliPayAuth(
        @Field("certName") certName: String,
        @Field("certNo") certNo: String,
        @Field("code") code: String
    ): Response<NewBaseModel<AliPayAuthResp>>


    /**
     *
     * 用户消息配置
     */
    @FormUrlEncoded
    @POST("/api/user/inform")
    suspend fun messageSetting(
        @Field("broadcast") broadcast: Int?,
        @Field("fans") fans: Int?,
        @Field("news_voice") news_voice: Int?,
        @Field("news_vibrate") news_vibrate: Int?,
        @Field("only_friend") only_friend: Int?,
        @Field("is_invisible") is_invisible: Int?,
        @Field("rank_invisible") rank_invisible: Int?
    ): Response<NewBaseModel<Any>>


    /**
     *
     * 排行榜
     */
    @GET("/api/rank/room")
    suspend fun getRankRoomList(
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Response<NewBaseModel<RoomRank>>


    /**
     *
     * 用户中心消息数量
     */
    @GET("/api/index/message/count")
    suspend fun getUserMsgCount(): Response<NewBaseModel<UserMsgCountResp>>

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path rather
     * than the host root, unlike the other endpoints here.
     */
    @GET("viva/auth/code/generate")
    suspend fun generateVivaAuthCode(): Response<NewBaseModel<AuthCodeBean>>

    //领取新人充值礼包任务
    @FormUrlEncoded
    @POST("/api/newUserGift/receive")
    suspend fun receiveNewUserGiftTask(@Field("id") taskId: String): Response<NewBaseModel<MutableList<Any>>>

    //新人充值礼包
    @GET("/api/newUserGift/task")
    suspend fun getNewUserGiftTask(): Response<NewBaseModel<List<NewUserRechargeTaskBean>>>

    //新人充值礼包入口
    @GET("/api/newUserGift/entry")
    suspend fun getNewUserGiftEntry(): Response<NewBaseModel<NewUserRechargeEntryBean>>


    //查询名单认证结果
    @POST("/api/auth/result")
    suspend fun getNameAuthResult(): Response<NewBaseModel<NameAuthResult>>

    @GET("/api/account/cashType")
    suspend fun cashType(): Response<NewBaseModel<List<CashTypeModel>>>

    @GET("/api/wallet/user")
    suspend fun getUserWallet(): Response<NewBaseModel<UserWalletBean>>

    @GET("/api/room/labels")
    suspend fun getRoomLabelList(): Response<NewBaseModel<List<LabelBeanInfo>>>

    /**
     * The annotation keeps Kotlin from emitting a wildcard value type in the Java signature of
     * Map<String, Any>, which Retrofit rejects for map parameters; each entry becomes one query
     * parameter.
     */
    @GET("/api/background/index")
    @JvmSuppressWildcards
    suspend fun getRoomBackgroundList(@QueryMap map: Map<String, Any>): Response<NewBaseModel<List<RoomBgBean>>>

    /**
     * Returns the same List<RoomBgBean> shape as getRoomBackgroundList but takes no query map.
     */
    @GET("/api/room/backgrounds/free")
    suspend fun getRoomBackgroundListNew(): Response<NewBaseModel<List<RoomBgBean>>>

    @FormUrlEncoded
    @POST("/api/background/use")
    @JvmSuppressWildcards
    suspend fun editRoomBg(@FieldMap map:Map<String,Any>): Response<NewBaseModel<Any>>

    /**
     * Unlike the other endpoints, the body is parsed straight into GoogleOrder with no
     * NewBaseModel wrapper, and it may be null.
     */
    @FormUrlEncoded
    @POST("/api/pay/save-order")
    suspend fun createGooglePayOrder(
        @Field("pay_channel") pay_channel: String,
        @Field("product_id") product_id: String
    ): Response<GoogleOrder?>

    /**
     * The NewBaseModel data is declared nullable, so callers must handle a successful response
     * that carries no CheckGooglePayModel.
     */
    @FormUrlEncoded
    @POST("/api/pay/check-order")
    suspend fun checkGooglePay(
        @Field("pay_channel") pay_channel: String,
        @Field("purchaseToken") purchaseToken: String,
        @Field("packageName") packageName: String,
        @Field("productId") productId: String,
        @Field("order_id") order_id: String
    ): Response<NewBaseModel<CheckGooglePayModel?>>

    /**
     * Takes the same fields as giveMangHe but posts to blindBox2, and its GiveGiftBean is declared
     * non-null.
     */
    @FormUrlEncoded
    @POST("/api/blindBox2/prize")
    suspend fun giveMangHeTwo(
        @Field("send_gif_id") send_gif_id: String,
        @Field("type") type: String,
        @Field("room_id") room_id: String,
        @Field("accept_user_list") accept_user_list: String,
        @Field("count") count: String
    ): Response<NewBaseModel<GiveGiftBean>>

    /**
     * Sends every value, count included, as a string field, and accept_user_list travels as one
     * field rather than a repeated one.
     */
    @FormUrlEncoded
    @POST("/api/blindBox/prize")
    suspend fun giveMangHe(
        @Field("send_gif_id") send_gif_id: String,
        @Field("type") type: String,
        @Field("room_id") room_id: String,
        @Field("accept_user_list") accept_user_list: String,
        @Field("count") count: String
    ): Response<NewBaseModel<GiveGiftBean>>

    /**
     * The Kotlin parameter id is sent under the form name room_id.
     */
    @FormUrlEncoded
    @POST("/api/userRoomApi/reportRoom")
    suspend fun tipOffRoom(
        @Field("room_id") id: String,
        @Field("remark") remark: String,
        @Field("picture") picture: String
    ): Response<NewBaseModel<Any>>

    @FormUrlEncoded
    @POST("/api/UserCenterApi/feedback")
    suspend fun feedback(@Field("content") content: String): Response<NewBaseModel<Any>>

    /**
     * The Kotlin parameter p is sent as the page query value.
     */
    @GET("/api/wallet/log")
    suspend fun getCashLog(
        @Query("page") p: Int,
        @Query("type") type: Int
    ): Response<NewBaseModel<CashLogBean>>

    @GET("/api/app/version")
    suspend fun appVersion(): Response<NewBaseModel<VersionInfoBean>>

    /**
     * The Kotlin parameter tlCode is sent as tel_code.
     */
    @FormUrlEncoded
    @POST("/api/public/sms/send")
    suspend fun sendCode(
        @Field("mobile") mobile: String,
        @Field("tel_code") tlCode: String,
        @Field("type") type: Int,
        @Field("verify_code") verify_code: String
    ): Response<NewBaseModel<Any>>

    @FormUrlEncoded
    @POST("/api/email/send")
    suspend fun sendEmailCode(
        @Field("email") email: String
    ): Response<NewBaseModel<Any>>


    /**
     * Shares mobile, tel_code and type with sendCode, but code comes second here, so positional
     * callers must follow this order rather than sendCode's.
     */
    @FormUrlEncoded
    @POST("/api/public/sms/check")
    suspend fun checkSmsCode(
        @Field("mobile") mobile: String,
        @Field("code") code: String,
        @Field("tel_code") tlCode: String,
        @Field("type") type: Int
    ): Response<NewBaseModel<Any>>

    /**
     * Calls the same path as searchFriend but parses the reply into FriendBean, so the two methods
     * can diverge if the server shape changes.
     */
    @GET("/api/user/search/friend")
    suspend fun searchMyFriend(@Query("keyword") keyword: String): Response<NewBaseModel<FriendBean>>

    @GET("/api/user/search/friend")
    suspend fun searchFriend(@Query("keyword") keyword: String): Response<NewBaseModel<FriendsBean>>


    @GET("/api/user/getGameList")
    suspend fun getEditInformationGameLabel(): Response<NewBaseModel<EditInfoGameLabelBean>>

    /**
     * Although it is named like a getter, this method POSTs room_id and user_id as form fields.
     */
    @FormUrlEncoded
    @POST("/api/room/user")
    suspend fun getRoomUserInfo(
        @Field("room_id") roomId: String,
        @Field("user_id") userId: String
    ): Response<NewBaseModel<RoomUserInfoResp>>
}
