/*
 * Declares the Retrofit endpoints for the CP feature: configuration, relations and their intimacy
 * history, invitations, rankings, user search and gift giving. Every call is a suspend function
 * that returns its body wrapped in ApiResponse. Callers get an implementation through create,
 * which builds it on the shared app Retrofit instance.
 */
package unnamed

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import live.vopa.base.bean.UserHomeResp
import live.vopa.base.net.BaseListModel
import live.vopa.base.net.RetrofitManager
import live.vopa.biz.cp.CpConfigVo
import live.vopa.biz.cp.CpOverviewVo as CpOverview
import live.vopa.biz.cp.CpRelationVo as CpRelation
import live.vopa.biz.cp.CpGiftConfigVo
import live.vopa.biz.cp.CpIntimacyRecordPageVo
import live.vopa.biz.cp.CpInvitationPage
import live.vopa.biz.cp.CpInvitationResultVo
import live.vopa.biz.cp.CpInvitationVo
import live.vopa.biz.cp.CpRankVo
import live.vopa.biz.cp.CpUserSearchPageVo
import live.vopa.core.network.model.ApiResponse

interface CpApi {
    companion object {
        /**
         * Builds a new proxy on each call, and the base URL, converters and client all come from
         * RetrofitManager.appRetrofit.
         */
        fun create(): CpApi = RetrofitManager.appRetrofit.create(CpApi::class.java)
    }

    @GET("/api/cp/config")
    suspend fun getCpConfig(): ApiResponse<CpConfigVo>

    @GET("/api/cp/giftConfig")
    suspend fun getCpGiftConfig(): ApiResponse<CpGiftConfigVo>

    @GET("/api/cp/relations/{id}")
    suspend fun getCpRelation(
        @Path("id") relationId: Long,
    ): ApiResponse<CpRelation>

    /**
     * Retrofit leaves out a query parameter whose value is null, so passing null sends the request
     * with no user_id at all.
     */
    @GET("/api/cp/overview")
    suspend fun getCpOverview(
        @Query("user_id") userId: Long?,
    ): ApiResponse<CpOverview>

    @POST("/api/cp/relations/{id}/unbind")
    suspend fun unbindCp(
        @Path("id") relationId: Long,
    ): ApiResponse<CpRelation>

    /**
     * Paged by cursor rather than by page number, and the cursor and limit go out unchanged as
     * query parameters.
     */
    @GET("/api/cp/relations/{id}/intimacy-records")
    suspend fun getIntimacyRecords(
        @Path("id") relationId: Long,
        @Query("cursor") cursor: String,
        @Query("limit") limit: Int,
    ): ApiResponse<CpIntimacyRecordPageVo>

    /**
     * The filterCp=true flag is fixed in the relative URL, and the keyword, page and page_size
     * parameters are appended after it.
     */
    @GET("/api/user/search/all?filterCp=true")
    suspend fun searchCpUsers(
        @Query("keyword") keyword: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): ApiResponse<CpUserSearchPageVo>

    @GET("/api/user/follow?filterCp=true")
    suspend fun searchFollowUser(
        @Query("keyword") keyword: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): ApiResponse<BaseListModel<UserHomeResp>>

    /**
     * A null region is dropped from the query string like any null Retrofit query value, while
     * period, period_id, cursor and limit are always sent.
     */
    @GET("/api/cp/rank")
    suspend fun getCpRank(
        @Query("period") period: String,
        @Query("period_id") periodId: String,
        @Query("region") region: Int?,
        @Query("cursor") cursor: String,
        @Query("limit") limit: Int,
    ): ApiResponse<CpRankVo>

    @GET("api/user/info/news/list")
    suspend fun getNewsUserInfos(
        @Query("user_ids") userIds: String,
    ): ApiResponse<List<UserHomeResp>>

    @GET("/api/cp/invitations")
    suspend fun getInvitations(
        @Query("direction") direction: String,
        @Query("state") state: String,
        @Query("cursor") cursor: String,
        @Query("limit") limit: Int,
    ): ApiResponse<CpInvitationPage>

    @GET("/api/cp/invitations/{id}")
    suspend fun getInvitation(
        @Path("id") invitationId: Long,
    ): ApiResponse<CpInvitationVo>

    @POST("/api/cp/invitations/{id}/accept")
    suspend fun acceptInvitation(
        @Path("id") invitationId: Long,
    ): ApiResponse<CpInvitationResultVo>

    @POST("/api/cp/invitations/{id}/reject")
    suspend fun rejectInvitation(
        @Path("id") invitationId: Long,
    ): ApiResponse<CpInvitationResultVo>

    /**
     * Sent as a form-encoded POST body. Callers that skip the defaulted arguments send number 1
     * and zero for type, source and is_all, and a null pit_number leaves that field out of the
     * form.
     */
    @FormUrlEncoded
    @POST("/api/gift/give")
    suspend fun giveGift(
        @Field("user_id") userId: String,
        @Field("gift_id") giftId: Long,
        @Field("room_id") roomId: String,
        @Field("number") number: Int = 1,
        @Field("type") type: Int = 0,
        @Field("source") source: Int = 0,
        @Field("is_all") isAll: Int = 0,
        @Field("pit_number") pitNumber: String? = null,
    ): ApiResponse<GiftGiveResult>
}
