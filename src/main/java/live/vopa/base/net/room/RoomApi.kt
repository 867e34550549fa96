/*
 * Declares the Retrofit service for room features: managers, seats and seat applications, bans and
 * blacklists, the chat screen, faces, gifts, RTC tokens and lucky-card draws. Each method is a
 * suspend function that returns a Response wrapping NewBaseModel. A non-2xx status therefore comes
 * back as an unsuccessful Response rather than an exception, while network failures still throw.
 * Form-encoded methods send their @Field values in the request body, and the others carry their
 * arguments in the path or query string. RoomRepository creates this interface on two different
 * Retrofit clients and wraps each call in a Flow of State.
 */
package live.vopa.base.net.room

import live.vopa.base.bean.AgreeRowWheatApplyBean
import live.vopa.base.bean.ApplyWheatUsersResp
import live.vopa.base.bean.CreateRoomResp
import live.vopa.base.bean.ExclusiveEmojiResp
import live.vopa.base.bean.GiftBackResp
import live.vopa.base.bean.GiftCategoryItem
import live.vopa.base.bean.GiftListRankBean
import live.vopa.base.bean.GiveGiftBean
import live.vopa.base.bean.JoinRoomResp
import live.vopa.base.bean.LiveSeatInvitationResponse
import live.vopa.base.bean.MicMoneyDetailBean
import live.vopa.base.bean.MicMoneyListBean
import live.vopa.base.bean.RoomBlacklistPageVo
import live.vopa.base.bean.RoomBlacklistResultVo
import live.vopa.base.bean.RoomGiftNumBean
import live.vopa.base.bean.RoomHeartResp
import live.vopa.base.bean.RoomInfoBean
import live.vopa.base.bean.RoomInfoResp
import live.vopa.base.bean.RoomManagerBean
import live.vopa.base.bean.RoomOnlineUserBean
import live.vopa.base.bean.RoomSilentPageBean
import live.vopa.base.bean.RoomUpWheatResp
import live.vopa.base.bean.RoomUserInfoBean
import live.vopa.base.bean.RoomWheatListBean
import live.vopa.base.bean.SearchUserModel
import live.vopa.base.bean.SendTxtResp
import live.vopa.base.bean.gift.UpgradeGiftListResp
import live.vopa.base.bean.room.AgoraBeanResp
import live.vopa.base.bean.room.RoomUserInfo
import live.vopa.base.event.RoomBannedModel
import live.vopa.base.net.NewBaseModel
import live.vopa.base.net.room.model.LuckyCardDrawVo
import live.vopa.base.net.room.model.LuckyCardInfoVo
import live.vopa.base.net.room.model.LuckyCardPrepareConfig

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RoomApi {

    @GET("/api/room-manage/list")
    suspend fun getManagerList(
        @Query("room_id") roomId: String,
        @Query("user_id") userId: String,
    ): Response<NewBaseModel<List<RoomManagerBean>>>

    /**
     * is_want is a String form field, so the server gets exactly the text the caller passes;
     * RoomRepository.employManager forwards it unchanged.
     */
    @FormUrlEncoded
    @POST("/api/room-manage/want_manager")
    suspend fun employManager(
        @Field("room_id") roomId: String,
        @Field("user_id") userId: String,
        @Field("is_want")is_want:String,
    ): Response<NewBaseModel<Any>>

    /**
     * Sends only room_id and the is_show string, with no user_id, unlike the neighbouring manager
     * endpoints.
     */
    @FormUrlEncoded
    @POST("/api/room-manage/is_show")
    suspend fun showInRoom(
        @Field("room_id") roomId: String,
        @Field("is_show")is_show:String,
    ): Response<NewBaseModel<Any>>

    /**
     * The field order room_id, type, user_id matches RoomRepository.addManager. Here type is a
     * String, while most other type fields in this interface are Int.
     */
    @FormUrlEncoded
    @POST("/api/room-manage/add")
    suspend fun addManager(
        @Field("room_id") roomId: String,
        @Field("type") type: String,
        @Field("user_id") userId: String,
    ): Response<NewBaseModel<Any>>

    /**
     * Returns RoomInfoBean from the extra-info path; getNewRoomPure reads a different path and
     * returns RoomInfoResp.
     */
    @GET("/api/room/extra/info")
    suspend fun getRoomInfo(
        @Query("room_id") roomId: String,
    ): Response<NewBaseModel<RoomInfoBean>>

    /**
     * type is a plain Int form field whose values are set by the server;
     * RoomRepository.addRoomCollect passes it through unchanged.
     */
    @FormUrlEncoded
    @POST("/api/room/favorite")
    suspend fun addRoomCollect(
        @Field("room_id") roomId: String,
        @Field("type") type: Int,
    ): Response<NewBaseModel<Any>>

    /**
     * Retrofit leaves a null type out of the form body, so the request then carries only room_id
     * and user_id.
     */
    @FormUrlEncoded
    @POST("/api/room/forbid")
    suspend fun addRorbid(
        @Field("room_id") roomId: String,
        @Field("user_id") userId: String,
        @Field("type") type: Int?,
    ): Response<NewBaseModel<Any>>

    // 关闭麦位
    @FormUrlEncoded
    @PATCH("/api/room/{room_id}/live-seat/{number}/switch")
    suspend fun closePit(
        @Path("room_id") roomId: String,
        @Path("number") number: String,
        @Field("switch") switch: Int?,
    ): Response<NewBaseModel<RoomUpWheatResp>>

    // 抱人下麦
    @DELETE("/api/room/{room_id}/live-seat/{number}/user/embrace")
    suspend fun baoDownWheat(
        @Path("room_id") roomId: String,
        @Path("number") number: String,
        @Query("user_id") userId: String,
    ): Response<NewBaseModel<RoomUpWheatResp>>

    // 下麦
    @DELETE("/api/room/{room_id}/live-seat/{number}/user")
    suspend fun downUserWheatNew(
        @Path("room_id") roomId: String,
        @Path("number") number: String,
    ): Response<NewBaseModel<RoomUpWheatResp>>

    //歌手申请上麦2
    @FormUrlEncoded
    @POST("/api/room/{room_id}/live-seat/user/singingOn")
    suspend fun applySingerWheatNew(
        @Path("room_id") roomId: String,
        @Field("user_id") userId: String,
    ): Response<NewBaseModel<RoomUpWheatResp>>

    //歌手下麦2
    @FormUrlEncoded
    @POST("/api/room/{room_id}/live-seat/user/singingDown")
    suspend fun downSingerWheatNew(
        @Path("room_id") roomId: String,
        @Field("user_id") userId: String,
    ): Response<NewBaseModel<RoomUpWheatResp>>

    /**
     * is_complain is sent as a String form field, exactly as given.
     */
    @FormUrlEncoded
    @POST("/api/room-manage/complain_manager")
    suspend fun complainManager(
        @Field("room_id") roomId: String,
        @Field("user_id") userId: String,
        @Field("is_complain")is_complain:String,
    ): Response<NewBaseModel<Any>>

    /**
     * label_id defaults to null in the interface, and Retrofit omits a null field, so the body
     * would then lack label_id entirely. RoomRepository.addUserRoom always passes a non-null
     * labelId.
     */
    @FormUrlEncoded
    @POST("/api/room/create")
    suspend fun addUserRoom(
        @Field("cover_picture") cover_picture: String,
        @Field("room_name") roomName: String, //房间名称
        @Field("announcement") announcement: String, //房间简介
        @Field("label_id") labelId: String? = null, //房间标签
        @Field("bg_picture") bg_picture: String, //房间背景
    ): Response<NewBaseModel<CreateRoomResp>>

    /**
     * This overload and the next one share the same GET. This one adds user_id, which Retrofit
     * omits when it is null, so passing null produces the same request as the three-argument form.
     */
    @GET("/api/room-manage/banned_list")
    suspend fun roomSilentList(
        @Query("room_id") roomId: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("user_id") userId: String?,
    ): Response<NewBaseModel<RoomSilentPageBean>>

    /**
     * Same endpoint without user_id; RoomRepository.roomSilentList picks this overload when the
     * user id is null or empty.
     */
    @GET("/api/room-manage/banned_list")
    suspend fun roomSilentList(
        @Query("room_id") roomId: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): Response<NewBaseModel<RoomSilentPageBean>>

    @POST("api/room-manage/cancel_banned")
    @FormUrlEncoded
    suspend fun roomReleaseSilent(
        @Field("room_id") roomId: String,
        @Field("user_id") userId: String,
    ): Response<NewBaseModel<Any>>

    /**
     * user_id comes before room_id here. Both are Strings, so the compiler cannot catch arguments
     * passed in the wrong order.
     */
    @POST("/api/room/kick")
    @FormUrlEncoded
    suspend fun kickOut(
        @Field("user_id") userId: String,
        @Field("room_id") roomId: String,
    ): Response<NewBaseModel<Any>>


    /**
     * follow_id and password are nullable and are left out of the form body when null.
     * RoomRepository.newJoinRoom calls this method directly rather than through
     * NetworkBoundRepository.
     */
    @POST("/api/room/join")
    @FormUrlEncoded
    suspend fun newJoinRoom(
        @Field("room_id") roomId: String,
        @Field("follow_id") follow_id: String?,
        @Field("password") password: String?,
    ): Response<NewBaseModel<JoinRoomResp>>


    /**
     * Posts only room_id. RoomRepository.sendRoomHeart wraps it with the same (false, false)
     * constructor pair it uses for leaving a room.
     */
    @POST("/api/user/room/heart")
    @FormUrlEncoded
    suspend fun sendRoomHeart(
        @Field("room_id") roomId: String,
    ): Response<NewBaseModel<RoomHeartResp>>

    // 谁能上麦
    @GET("/api/room/{room_id}/live-seat")
    suspend fun getPitList(
        @Path("room_id") roomId: String,
    ): Response<NewBaseModel<RoomWheatListBean>>

    /**
     * roomSessionId and idempotencyKey are camel-case field names, unlike the snake_case fields
     * elsewhere, and each is dropped when null.
     */
    @POST("/api/room/leave")
    @FormUrlEncoded
    suspend fun quitRoom(
        @Field("room_id") roomId: String,
        @Field("roomSessionId") roomSessionId: String?,
        @Field("idempotencyKey") idempotencyKey: String?,
    ): Response<NewBaseModel<Any>>

    /**
     * The three news endpoints take no parameters and are plain POSTs, so Retrofit sends each one
     * with an empty request body.
     */
    @POST("/api/news/into/news")
    suspend fun newsIntoNews(): Response<NewBaseModel<Any>>

    @POST("/api/news/send")
    suspend fun newsIntervalNews(): Response<NewBaseModel<Any>>

    @POST("/api/news/out/news")
    suspend fun newsOutNews(): Response<NewBaseModel<Any>>

    // 倒计时
    @FormUrlEncoded
    @POST("/api/room/{room_id}/live-seat/{number}/countdown")
    suspend fun pitCountDown(
        @Path("room_id") roomId: String,
        @Path("number") pitNumber: String,
        @Field("second") second: Int?,
    ): Response<NewBaseModel<RoomUpWheatResp>>

    /**
     * Uses the same path as the countdown POST but with DELETE and no body, so only the room and
     * the seat number identify what is cleared.
     */
    @DELETE("/api/room/{room_id}/live-seat/{number}/countdown")
    suspend fun clearPitCountDown(
        @Path("room_id") roomId: String,
        @Path("number") pitNumber: String,
    ): Response<NewBaseModel<RoomUpWheatResp>>

    /**
     * PATCH on the target seat number, with the user to place there sent as a form field.
     */
    @FormUrlEncoded
    @PATCH("/api/room/{room_id}/live-seat/{number}/user")
    suspend fun changeMyWheat(
        @Path("room_id") roomId: String,
        @Path("number") number: String,
        @Field("user_id") userId: String,
    ): Response<NewBaseModel<RoomUpWheatResp>>

    @GET("/api/room/info/pure")
    suspend fun getNewRoomPure(
        @Query("room_id") roomId: String,
    ): Response<NewBaseModel<RoomInfoResp>>

    /**
     * Sends a form body, whereas setRoomBlacklist below sends its arguments as query parameters on
     * a POST.
     */
    @FormUrlEncoded
    @POST("/api/room/banned")
    suspend fun setRoomBanned(
        @Field("room_id") roomId: String,
        @Field("user_id") userId: String,
        @Field("type") type: Int,
    ): Response<NewBaseModel<RoomBannedModel>>

    @POST("/api/room/blacklist")
    suspend fun setRoomBlacklist(
        @Query("room_id") roomId: String,
        @Query("user_id") userId: String,
        @Query("type") type: Int,
    ): Response<NewBaseModel<RoomBlacklistResultVo>>

    /**
     * Same path as setRoomBlacklist but read with GET. user_code is a non-null query value here,
     * so a caller must always pass one.
     */
    @GET("/api/room/blacklist")
    suspend fun getRoomBlacklist(
        @Query("room_id") roomId: String,
        @Query("user_code") userCode: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): Response<NewBaseModel<RoomBlacklistPageVo>>

    /**
     * Every field is a non-null String, so all eleven are sent on each edit, and even a partial
     * change must supply every value.
     */
    @FormUrlEncoded
    @POST("/api/room/info")
    suspend fun editRoom(
        @Field("room_id") roomId: String,
        @Field("cover_picture") coverPicture: String,
        @Field("bg_picture") bgPicture: String,
        @Field("password") password: String,
        @Field("playing") playing: String,
        @Field("room_name") roomName: String,
        @Field("label_id") labelId: String,
        @Field("type_id") typeId: String,
        @Field("greeting") greeting: String,
        @Field("wheat") wheat: String,
        @Field("is_password") is_password: String,
    ): Response<NewBaseModel<Any>>

    @FormUrlEncoded
    @POST("/api/room/set/subject")
    suspend fun setSubject(
        @Field("room_id") roomId: String,
        @Field("subject") subject: String,
    ): Response<NewBaseModel<Any>>

    /**
     * page, per_page and min_coin are String query values. room_id is a path segment, so Retrofit
     * percent-encodes reserved characters in it.
     */
    @GET("/api/room/{room_id}/gift/log")
    suspend fun getRoomGiftList(
        @Path("room_id") roomId: String,
        @Query("page") page: String,
        @Query("per_page") per_page: String,
        @Query("min_coin") min_coin: String
    ): Response<NewBaseModel<GiftListRankBean>>

    @GET("/api/gift/number/set")
    suspend fun giftNumberSet(
        @Query("room_id")roomId:String,
    ): Response<NewBaseModel<List<RoomGiftNumBean>>>

    /**
     * page and per_page are Strings, so callers convert numbers first;
     * RoomRepository.getRoomOnlineList does this with a fixed per_page of 20.
     */
    @GET("/api/room-manage/user_list")
    suspend fun getRoomOnlineList(
        @Query("room_id") roomId: String,
        @Query("page") page: String,
        @Query("per_page") per_page: String,
        @Query("user_code") user_code: String
    ): Response<NewBaseModel<RoomUserInfoBean>>


    /**
     * status is passed as a String form field rather than a number.
     */
    @FormUrlEncoded
    @POST("/api/room/screen")
    suspend fun switchPublicScreen(
        @Field("room_id") room_id: String,
        @Field("status") status: String,
    ): Response<NewBaseModel<Any>>

    @FormUrlEncoded
    @POST("/api/chat/screen/clear")
    suspend fun clearScreen(@Field("room_id") roomId: String): Response<NewBaseModel<Any>>

    /**
     * The Kotlin parameter is named source but is sent as category_id.
     */
    @GET("/api/gift/list")
    suspend fun giftWall(
        @Query("category_id") source: Int,
        @Query("room_id") roomId: String,
        @Query("version") version: String,
        @Query("user_id") userId: String,
    ): Response<NewBaseModel<GiftBackResp>>


    @GET("/api/gift/upgrade/give")
    suspend fun getUpgradeList(
        @Query("gift_id") gift_id: String,
    ): Response<NewBaseModel<UpgradeGiftListResp>>


    /**
     * The Kotlin parameter state is sent as the cardiac form field.
     */
    @FormUrlEncoded
    @POST("/api/room/cardiac/set")
    suspend fun setRoomCardiac(
        @Field("room_id") roomId: String,
        @Field("cardiac") state: Int,
    ): Response<NewBaseModel<Any>>

    @FormUrlEncoded
    @POST("/api/chat/msg")
    suspend fun sendTxtMessage(
        @Field("user_id") user_id: String,
        @Field("type") type: String,
        @Field("content") content: String,
        @Field("room_id") room_id: String,
    ): Response<NewBaseModel<SendTxtResp>>

    @FormUrlEncoded
    @POST("/api/room/password")
    suspend fun updatePassword(
        @Field("room_id") roomId: String,
        @Field("password") password: String,
    ): Response<NewBaseModel<Any>>


    /**
     * Sends ten form fields, with pit, num and all going out as pit_number, number and is_all.
     * sendGift posts to the same path without ext and version.
     */
    @FormUrlEncoded
    @POST("/api/gift/give")
    suspend fun giveGift(
        @Field("user_id") userId: String,
        @Field("gift_id") giftId: String,
        @Field("room_id") roomId: String,
        @Field("pit_number") pit: String,
        @Field("number") num: String,
        @Field("source") source: Int,
        @Field("is_all") all: Int,
        @Field("ext") ext: String,
        @Field("version") version: Int,
        @Field("type") type: Int,
    ): Response<NewBaseModel<GiveGiftBean>>

    /**
     * type and is_send are nullable and omitted when null. GET on the same /api/chat/face path
     * lists faces in faceList.
     */
    @FormUrlEncoded
    @POST("/api/chat/face")
    suspend fun sendFace(
        @Field("room_id") roomId: String,
        @Field("face_id") face_id: String,
        @Field("pit_number") pit: String,
        @Field("type") type: Int?,
        @Field("is_send") is_send: Int?,
    ): Response<NewBaseModel<Any>>

    @GET("/api/chat/face")
    suspend fun faceList(
        @Query("type") type: Int,
        @Query("status") status: String,
    ): Response<NewBaseModel<List<ExclusiveEmojiResp>>>


    /**
     * Same endpoint and field names as giveGift, minus the ext and version fields.
     */
    @POST("/api/gift/give")
    @FormUrlEncoded
    suspend fun sendGift(
        @Field("user_id") userId: String,
        @Field("gift_id") giftId: String,
        @Field("room_id") roomId: String,
        @Field("pit_number") pit: String,
        @Field("number") num: String,
        @Field("source") source: Int,
        @Field("is_all") all: Int,
        @Field("type") type: Int,
    ): Response<NewBaseModel<GiveGiftBean>>

    /**
     * RoomRepository calls this through the app Retrofit client, not the room client; role is
     * omitted when null.
     */
    @POST("/api/agora/token")
    @FormUrlEncoded
    suspend fun requestRtcToken(
        @Field("user_id") userId: String,
        @Field("channel_name") channelName: String,
        @Field("role") role: Int?,
    ): Response<NewBaseModel<AgoraBeanResp>>


    @GET("/api/gift/tablist")
    suspend fun getGiftTabCategories(
        @Query("room_id") roomId: String,
    ): Response<NewBaseModel<List<GiftCategoryItem>>>

    @GET("/api/room/{roomId}/user-action-context")
    suspend fun fetchRoomUserAction(
        @Path("roomId") roomId: String,
        @Query("user_id") userId: String,
    ): Response<NewBaseModel<RoomUserInfo>>

    /**
     * page is sent as an Int and keyword is always sent; this endpoint takes no page-size
     * parameter.
     */
    @GET("/api/room/users")
    suspend fun getRoomOnline(
        @Query("room_id") roomId: String,
        @Query("page") page: Int,
        @Query("keyword") keyword: String,
    ): Response<NewBaseModel<RoomOnlineUserBean>>

    @POST("/api/room-manage/del")
    @FormUrlEncoded
    suspend fun deleteManager(
        @Field("room_id") roomId: String,
        @Field("user_id") userId: String,
    ): Response<NewBaseModel<Any>>

    /**
     * The path has no leading slash, so it resolves against the base URL path. number is the seat
     * whose log is listed.
     */
    @GET("api/room/{room_id}/live-seat/{number}/log")
    suspend fun getMicMoneyList(
        @Path("room_id") roomId: String,
        @Path("number") number: String,
    ): Response<NewBaseModel<List<MicMoneyListBean>>>

    /**
     * Narrows the seat log to a single entry by log_id; this is also a relative path without a
     * leading slash.
     */
    @GET("api/room/{room_id}/live-seat/{number}/log/{log_id}/turnover")
    suspend fun getMicMoneyDetail(
        @Path("room_id") roomId: String,
        @Path("number") number: String,
        @Path("log_id") log_id: String,
    ): Response<NewBaseModel<MicMoneyDetailBean>>


    /**
     * GET on the same /api/room/forbid path that addRorbid posts to; a null page is omitted from
     * the query.
     */
    @GET("/api/room/forbid")
    suspend fun getBlackList(
        @Query("room_id") roomId: String,
        @Query("page") page: Int?,
    ): Response<NewBaseModel<List<SearchUserModel>>>

    @GET("/api/room/{room_id}/live-seat/apply")
    suspend fun applyWheatUsers(
        @Path("room_id")
        roomId: String
    ): Response<NewBaseModel<ApplyWheatUsersResp>>

    /**
     * Has no body. switch is a nullable Boolean query value, written as true or false, and dropped
     * when null.
     */
    @PATCH("/api/room/{room_id}/live-seat/{number}/voice")
    suspend fun switchSeatVoice(
        @Path("room_id")
        id: String,
        @Path("number")
        number: String,
        @Query("switch")
        switch: Boolean?,
    ): Response<NewBaseModel<RoomUpWheatResp>>

    /**
     * A POST with no body; the number in the path is the seat being requested.
     */
    @POST("/api/room/{room_id}/live-seat/{number}/user")
    suspend fun applyWheatNew(
        @Path("room_id")
        roomId: String,
        @Path("number")
        number: String,
    ): Response<NewBaseModel<RoomUpWheatResp>>

    /**
     * A PATCH with no body; the application is identified only by apply_id in the path.
     */
    @PATCH("/api/room/{room_id}/live-seat/apply/{apply_id}/agree")
    suspend fun agreeApply(
        @Path("room_id")
        roomId: String,
        @Path("apply_id")
        applyId: String,
    ): Response<NewBaseModel<AgreeRowWheatApplyBean>>

    /**
     * user_id is a query parameter on this POST, not a form field.
     */
    @POST("/api/room/{room_id}/live-seat/{number}/invitations")
    suspend fun createSeatInvitation(
        @Path("room_id")
        roomId: String,
        @Path("number")
        number: String,
        @Query("user_id")
        userId: String,
    ): Response<NewBaseModel<LiveSeatInvitationResponse>>

    /**
     * Accept and reject share the same path shape and differ only in the last segment; both return
     * LiveSeatInvitationResponse.
     */
    @POST("/api/room/{room_id}/live-seat/invitations/{invite_id}/accept")
    suspend fun acceptSeatInvitation(
        @Path("room_id")
        roomId: String,
        @Path("invite_id")
        inviteId: String,
    ): Response<NewBaseModel<LiveSeatInvitationResponse>>

    @POST("/api/room/{room_id}/live-seat/invitations/{invite_id}/reject")
    suspend fun rejectSeatInvitation(
        @Path("room_id")
        roomId: String,
        @Path("invite_id")
        inviteId: String,
    ): Response<NewBaseModel<LiveSeatInvitationResponse>>

    // 获取幸运牌信息
    @GET("/api/lucky-card/info")
    suspend fun getLuckyCardInfo(): Response<NewBaseModel<LuckyCardInfoVo>>

    // 创建幸运牌
    @POST("/api/lucky-card/draw/prepare")
    suspend fun prepareLuckyCard(@Query("draw_count") drawCount: Int): Response<NewBaseModel<LuckyCardPrepareConfig>>

    // 执行抽奖
    @POST("/api/lucky-card/draw")
    suspend fun luckyCardExecute(@Query("draw_token") drawToken: String): Response<NewBaseModel<LuckyCardDrawVo>>
}
