/*
 * Declares the Retrofit service for account security, privacy, profile, social lists, messages,
 * translation and bank cards. Each suspend method maps to one HTTP call and returns the raw
 * Response around NewBaseModel, so HTTP error codes come back as values while network failures are
 * thrown. Form posts encode their @Field arguments into the request body, GET and DELETE calls put
 * arguments in the query string, and one call sends an object as @Body. Several paths are shared
 * by methods that differ only in verb or parameters. The interface holds no state, so its methods
 * can be called in any order.
 */
package live.vopa.base.net.user

import live.vopa.base.bean.AccountBindEmailBean
import live.vopa.base.bean.AccountCancelBean
import live.vopa.base.bean.AccountCancelCheckBean
import live.vopa.base.bean.BlackListSectionBean
import live.vopa.base.bean.EditHeadBean
import live.vopa.base.bean.FirstRecharge
import live.vopa.base.bean.MYCharmLevelBean
import live.vopa.base.bean.MYRankLevelBean
import live.vopa.base.bean.MessageRecommendRoomBean
import live.vopa.base.bean.NewsListBean
import live.vopa.base.bean.PhotoWallResp
import live.vopa.base.bean.RcKeyResp
import live.vopa.base.bean.ReportType
import live.vopa.base.bean.RongCloudTokenResp
import live.vopa.base.bean.TranslateBean
import live.vopa.base.bean.UserCountryReq
import live.vopa.base.bean.UserCountryResp
import live.vopa.base.bean.UserHomeResp
import live.vopa.base.bean.UserLabelListResp
import live.vopa.base.bean.VoiceLabelBean
import live.vopa.base.bean.password.PasswordBean
import live.vopa.base.bean.password.PrivacyBean
import live.vopa.base.net.BaseListModel
import live.vopa.base.net.NewBaseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserApi {

    /**
     * accountSettings and accountPassword also parse into PasswordBean, so a change to that bean
     * affects all three calls.
     */
    @GET("/api/user/checkPassword")
    suspend fun checkPassword(): Response<NewBaseModel<PasswordBean>>

    @GET("/api/user/account/settings")
    suspend fun accountSettings(): Response<NewBaseModel<PasswordBean>>

    @GET("/api/user/account/cancel/check")
    suspend fun accountCancelCheck(): Response<NewBaseModel<AccountCancelCheckBean>>

    @FormUrlEncoded
    @POST("/api/user/account/cancel")
    suspend fun accountCancel(@Field("reason") reason: String): Response<NewBaseModel<AccountCancelBean>>

    @FormUrlEncoded
    @POST("/api/user/account/bind-email")
    suspend fun bindEmail(@Field("email") email: String, @Field("code") code: String): Response<NewBaseModel<AccountBindEmailBean>>

    /**
     * The mobile number is posted twice, as mobile and confirm_mobile, and the tlCode argument
     * goes out as tel_code.
     */
    @FormUrlEncoded
    @POST("/api/user/account/bind-mobile")
    suspend fun bindAccountMobile(@Field("tel_code") tlCode: String, @Field("mobile") mobile: String, @Field("confirm_mobile") confirmMobile: String): Response<NewBaseModel<Any>>

    @FormUrlEncoded
    @POST("/api/user/account/password")
    suspend fun accountPassword(@Field("old_password") oldPassword: String, @Field("new_password") newPassword: String, @Field("password") password: String?, @Field("confirm_password") confirmPassword: String, @Field("repassword") repassword: String?): Response<NewBaseModel<PasswordBean>>

    @FormUrlEncoded
    @POST("/api/user/updatePassword")
    suspend fun updatePassword(@Field("password") password: String, @Field("repassword") repassword: String): Response<NewBaseModel<Any>>

    /**
     * Posts only the current password; setSecondPassword below sets a new one and needs mobile,
     * code and tel_code as well.
     */
    @FormUrlEncoded
    @POST("/api/UserCenterApi/checkSecondPassword")
    suspend fun setSecondPasswordCheckOldPassword(@Field("password") password: String): Response<NewBaseModel<Any>>

    @FormUrlEncoded
    @POST("/api/UserCenterApi/setNewSendPassword")
    suspend fun setSecondPassword(@Field("mobile") mobile: String, @Field("password") password: String, @Field("code") code: String, @Field("tel_code") tlCode: String): Response<NewBaseModel<Any>>

    @GET("/api/user/privacy/settings")
    suspend fun privacySettings(): Response<NewBaseModel<PrivacyBean>>

    @FormUrlEncoded
    @POST("/api/user/inform")
    suspend fun updateCpAutoReject(@Field("cp_auto_reject") cpAutoReject: Int): Response<NewBaseModel<Any>>

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path: with a
     * base path of /v1/ it becomes /v1/api/user/password/second/delete, while slash-led paths
     * replace /v1/.
     */
    @FormUrlEncoded
    @POST("api/user/password/second/delete")
    suspend fun deleteSecondPassword(@Field("mobile") mobile: String, @Field("code") code: String, @Field("tel_code") tlCode: String): Response<NewBaseModel<Any>>

    /**
     * Same endpoint as getReportInfo, but without the type query parameter.
     */
    @GET("/api/user/financial-data")
    suspend fun checkFirstRecharge(): Response<NewBaseModel<FirstRecharge>>
    /**
     * Adds type as a query parameter and parses the reply into FirstRecharge, as
     * checkFirstRecharge does.
     */
    @GET("/api/user/financial-data")
    suspend fun getReportInfo(@Query("type") type: String): Response<NewBaseModel<FirstRecharge>>

    @GET("/api/user/news/list")
    suspend fun activityNewsList(@Query("source") source: Int, @Query("page") page: Int): Response<NewBaseModel<NewsListBean>>

    @GET("/api/user/news/allList")
    suspend fun systemNewsList(@Query("page_size") page_size: Int, @Query("page") page: Int): Response<NewBaseModel<NewsListBean>>

    /**
     * Each list element is sent as its own label_ids[] or customer_labels[] form field in list
     * order, and an empty list sends no field of that name.
     */
    @FormUrlEncoded
    @POST("/api/user/updateLabel")
    suspend fun updateLabel(@Field("label_ids[]") label_ids: List<String>, @Field("customer_labels[]") customer_labels: List<String>): Response<NewBaseModel<Any>>

    @GET("/api/user/userLabelList")
    suspend fun uerLabelList(): Response<NewBaseModel<UserLabelListResp>>

    /**
     * Every map entry becomes one form field. Retrofit throws IllegalArgumentException on null
     * keys or values, which the non-null String types here already rule out.
     */
    @FormUrlEncoded
    @POST("/api/user/update")
    suspend fun userUpdate(@FieldMap map: Map<String, String>): Response<NewBaseModel<Any>>

    /**
     * Posts to the same path as userUpdate, but only the three intro voice fields, with the
     * duration as an Int.
     */
    @FormUrlEncoded
    @POST("/api/user/update")
    suspend fun voiceUpdate(@Field("intro_voice_label") labelId: String, @Field("intro_voice") introVoice: String, @Field("intro_voice_time") introVoiceTime: Int): Response<NewBaseModel<Any>>

    @GET("/api/room/smsTopRoomList")
    suspend fun getMessageRecommendRoom(): Response<NewBaseModel<MessageRecommendRoomBean>>

    /**
     * All four fields are required strings, and type is posted as text rather than a number.
     */
    @FormUrlEncoded
    @POST("/api/user/report")
    suspend fun reportUser(@Field("picture") picture: String, @Field("user_id") user_id: String, @Field("remark") remark: String, @Field("type") type: String): Response<NewBaseModel<Any>>

    @GET("/api/user/report/type")
    suspend fun reportType(): Response<NewBaseModel<List<ReportType>>>

    @GET("/api/user/vip")
    suspend fun getUserVipInfo(): Response<NewBaseModel<MYRankLevelBean>>
    @GET("/api/user/charm")
    suspend fun getUserCharmInfo(): Response<NewBaseModel<MYCharmLevelBean>>

    /**
     * Returns the same UserHomeResp shape as userHomePage, from /info/pure, sending only user_id.
     */
    @GET("/api/user/info/pure")
    suspend fun getSimpleUserInfo(@Query("user_id") userId: String): Response<NewBaseModel<UserHomeResp>>

    /**
     * When emchatUsername is null, Retrofit leaves it out of the query string, so only user_id is
     * sent.
     */
    @GET("/api/user/homepage")
    suspend fun userHomePage(@Query("user_id") userId: String, @Query("emchat_username") emchatUsername: String?): Response<NewBaseModel<UserHomeResp>>

    /**
     * The userId argument is sent as the id query parameter. addPhoto uses the same path with
     * POST.
     */
    @DELETE("/api/user/photo")
    suspend fun deletePhoto(@Query("id") userId: String): Response<NewBaseModel<Any>>

    @FormUrlEncoded
    @POST("/api/user/photo")
    suspend fun addPhoto(@Field("photo") photo: String): Response<NewBaseModel<Any>>

    @GET("/api/user/photo/wall")
    suspend fun photoWall(@Query("user_id") userId: String, @Query("page") page: Int): Response<NewBaseModel<PhotoWallResp>>

    @FormUrlEncoded
    @POST("/api/user/statistics")
    suspend fun userStatistics(@Field("type") type: String): Response<NewBaseModel<Any>>


    /**
     * GET on the path that addBlackUser posts to. keyword is always sent, even when empty, and the
     * reply is a plain list, not a BaseListModel page.
     */
    @GET("/api/user/black")
    suspend fun userBlackList(@Query("page") page: Int, @Query("keyword") keyword: String): Response<NewBaseModel<List<BlackListSectionBean>>>

    /**
     * Same path as followList, but as a POST; the Int type is passed through unchanged as a form
     * field.
     */
    @FormUrlEncoded
    @POST("/api/user/follow")
    suspend fun follow(@Field("user_id") userId: String, @Field("type") type: Int): Response<NewBaseModel<Any>>

    @FormUrlEncoded
    @POST("/api/user/black")
    suspend fun addBlackUser(@Field("black_id") blackId: String, @Field("type") type: Int): Response<NewBaseModel<Any>>

    /**
     * Wrapped in BaseListModel, as fansList and friendList are, unlike userVisit and newsList,
     * which return plain lists.
     */
    @GET("/api/user/follow")
    suspend fun followList(@Query("online_status") onlineStatus: String, @Query("page") page: Int): Response<NewBaseModel<BaseListModel<UserHomeResp>>>

    @GET("/api/user/fans")
    suspend fun fansList(@Query("online_status") onlineStatus: String, @Query("page") page: Int): Response<NewBaseModel<BaseListModel<UserHomeResp>>>

    @GET("/api/user/visit")
    suspend fun userVisit(@Query("page") page: Int): Response<NewBaseModel<List<UserHomeResp>>>

    @GET("/api/user/friend")
    suspend fun friendList(@Query("page") page: Int, @Query("page_size") page_size: Int): Response<NewBaseModel<BaseListModel<UserHomeResp>>>

    /**
     * No leading slash, so this path is resolved against the base URL's path rather than the host
     * root.
     */
    @FormUrlEncoded
    @POST("api/user/share/user/room")
    suspend fun userShareUserRoom(@Field("user_id") userId: String): Response<NewBaseModel<Any>>

    /**
     * The reply carries a bare Int inside NewBaseModel.
     */
    @GET("/api/user/verifyGender")
    suspend fun verifyUserSex(): Response<NewBaseModel<Int>>

    @FormUrlEncoded
    @POST("/api/user/locale")
    suspend fun updateLocale(@Field("locale") locale: String): Response<NewBaseModel<Any>>

    /**
     * Sends locale and text as form fields and parses the reply into TranslateBean.
     */
    @FormUrlEncoded
    @POST("/api/ai/translate/t2t")
    suspend fun translateTo(@Field("locale") locale: String, @Field("text") text: String): Response<NewBaseModel<TranslateBean>>

    @GET("/api/rc-key")
    suspend fun getRongYunKey(): Response<NewBaseModel<RcKeyResp>>

    /**
     * status is nullable. When it is null, Retrofit omits the field and the form body is posted
     * empty.
     */
    @FormUrlEncoded
    @POST("/api/ai/set-auto-translate")
    suspend fun settingTranslate(@Field("status") status: Int?): Response<NewBaseModel<Any>>

    /**
     * Relative path like the delete and share calls. All ids travel in one user_ids query value,
     * so any joining happens before the call.
     */
    @GET("api/user/info/news/list")
    suspend fun newsList(@Query("user_ids") user_ids: String): Response<NewBaseModel<List<UserHomeResp>>>

    @GET("/api/connection/ivList")
    suspend fun getVoiceTableList(): Response<NewBaseModel<List<VoiceLabelBean>>>

    @GET("/api/connection/questList")
    suspend fun getVoiceQuestList(): Response<NewBaseModel<List<String>>>

    @GET("/api/user/otherLabelList")
    suspend fun otherLabelList(@Query("user_id") user_id: String): Response<NewBaseModel<List<String>>>

    @GET("/api/user/rongcloud")
    suspend fun getRongCloudToken(): Response<NewBaseModel<RongCloudTokenResp>>

    @POST("/api/user/country")
    suspend fun updateUserCountry(@Body body: UserCountryReq): Response<NewBaseModel<UserCountryResp>>

    /**
     * headPicture is posted as avatar. updateDynamicAvatar sends the same field name to
     * /dynamic-avatar, and both parse EditHeadBean.
     */
    @FormUrlEncoded
    @POST("/api/user/avatar")
    suspend fun updateAvatar(@Field("avatar") headPicture: String): Response<NewBaseModel<EditHeadBean>>

    @FormUrlEncoded
    @POST("/api/user/dynamic-avatar")
    suspend fun updateDynamicAvatar(@Field("avatar") dynamicAvatar: String): Response<NewBaseModel<EditHeadBean>>

    /**
     * The bankName argument is posted as cardholder, and mobile, code and tel_code travel with the
     * card fields in the same form.
     */
    @FormUrlEncoded
    @POST("/api/user/bank/add")
    suspend fun addBank(
        @Field("bank_num") bankNum: String,
        @Field("bank_type") bankType: Int,
        @Field("cardholder") bankName: String,
        @Field("mobile") mobile: String,
        @Field("code") code: String,
        @Field("tel_code") tlCode: String,
    ): Response<NewBaseModel<Any>>

    /**
     * Takes the same fields as addBank plus id, all posted as form fields to /bank/edit.
     */
    @FormUrlEncoded
    @POST("/api/user/bank/edit")
    suspend fun editBank(
        @Field("id") id: String,
        @Field("bank_num") bankNum: String,
        @Field("bank_type") bankType: Int,
        @Field("cardholder") bankName: String,
        @Field("mobile") mobile: String,
        @Field("code") code: String,
        @Field("tel_code") tlCode: String,
    ): Response<NewBaseModel<Any>>


}
