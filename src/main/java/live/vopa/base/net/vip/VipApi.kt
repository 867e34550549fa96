/*
 * Declares the Retrofit suspend endpoints for VIP levels and history, giving or buying VIP,
 * privilege switches, one-tap install, wearing or removing mall products, and searching followed
 * users. Paths come from VipUrl constants. Each call returns the raw Retrofit Response around a
 * NewBaseModel payload, so callers still see the HTTP status. POST methods send form-encoded
 * fields, and GET methods send query parameters.
 */
package live.vopa.base.net.vip

import live.vopa.base.bean.UpProductBean
import live.vopa.base.bean.UserHomeResp
import live.vopa.base.bean.vip.GiveVipBean
import live.vopa.base.bean.vip.InstallStatus
import live.vopa.base.bean.vip.VipBean
import live.vopa.base.bean.vip.VipHistory
import live.vopa.base.bean.vip.VipPrivacyBean
import live.vopa.base.net.BaseListModel
import live.vopa.base.net.NewBaseModel
import retrofit2.Response as ApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface VipApi {


    //各VIP等级门槛
    @GET(VipUrl.QUERY_VIP)
    suspend fun loadVipLevels(): ApiResponse<NewBaseModel<VipBean>>

    /**
     * Sends both page_size and per_page, each from its own argument, so callers must supply both
     * values.
     */
    @GET(VipUrl.VIP_DETAIL)
    suspend fun loadVipHistory(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("per_page") prePageSize: Int
    ): ApiResponse<NewBaseModel<VipHistory>>

    @FormUrlEncoded
    @POST(VipUrl.BUY_VIP)
    suspend fun giveOrBuyVip(
        @Field("to_user_id") targetUserId: Long,
        @Field("level") level: Int
    ): ApiResponse<NewBaseModel<GiveVipBean>>

    /**
     * Shares the PRIVILEGE_STATE path with loadExclusivePrivileges: POST writes the two switch
     * values and GET reads them, and both return VipPrivacyBean.
     */
    @FormUrlEncoded
    @POST(VipUrl.PRIVILEGE_STATE)
    suspend fun privilegeSwitches(
        @Field("reject_invite") rejectInvite: Int,
        @Field("is_invisible") isInvisible: Int
    ): ApiResponse<NewBaseModel<VipPrivacyBean>>

    @GET(VipUrl.PRIVILEGE_STATE)
    suspend fun loadExclusivePrivileges(): ApiResponse<NewBaseModel<VipPrivacyBean>>


    @FormUrlEncoded
    @POST(VipUrl.VIP_ONE_SHOT_INSTALL)
    suspend fun oneInstall(
        @Field("level") level: Int
    ): ApiResponse<NewBaseModel<InstallStatus>>

    // 佩戴
    @FormUrlEncoded
    @POST(VipUrl.MALL_USR_PRODUCT)
    suspend fun onWear(
        @Field("id") productBackpackId: Int?
    ): ApiResponse<NewBaseModel<UpProductBean>>

    // 取下
    @FormUrlEncoded
    @POST(VipUrl.MALL_NOT_USE_PRODUCT)
    suspend fun onTakeOff(
        @Field("id") productBackpackId: Int?
    ): ApiResponse<NewBaseModel<String>>

    /**
     * The keyword is passed as a query parameter, and results come back paged inside a
     * BaseListModel.
     */
    @GET(VipUrl.SEARCH_FOLLOW_USERS)
    suspend fun searchFollowUser(
        @Query("keyword") keyword: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): ApiResponse<NewBaseModel<BaseListModel<UserHomeResp>>>
}
