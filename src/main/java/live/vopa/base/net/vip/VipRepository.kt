/*
 * Wraps each VipApi call in a fresh anonymous NetworkBoundRepository and returns that object's
 * asFlow(), so callers get a flow instead of a raw Response. Every method builds a new object
 * whose only override is fetchFromRemote, except queryVip, which also sets shouldShowLoading. The
 * only state kept across calls is the two VipApi instances built from different Retrofit clients.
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
import live.vopa.base.net.NetworkBoundRepository
import live.vopa.base.net.NewBaseModel
import live.vopa.base.net.RetrofitManager
import retrofit2.Response as ApiResponse

class VipRepository {

    /**
     * Used by every method except onWear and onTakeOff. It is public, so callers can also reach
     * VipApi directly.
     */
    val api: VipApi = RetrofitManager.publicRetrofit.create(VipApi::class.java)
    /**
     * The same interface is created on baseRetrofit, and only the wear and take-off calls use it.
     * Their relative paths therefore resolve against that client's base URL.
     */
    private val mallApi: VipApi = RetrofitManager.baseRetrofit.create(VipApi::class.java)

    /**
     * Passes page, pageSize and prePageSize straight through as the separate page_size and
     * per_page parameters.
     */
    fun loadVipHistory(page: Int, pageSize: Int, prePageSize: Int) = object :
        NetworkBoundRepository<VipHistory>() {
        override suspend fun fetchFromRemote(): ApiResponse<NewBaseModel<VipHistory>> =
            api.loadVipHistory(page, pageSize, prePageSize)
    }.asFlow()

    fun giveOrBuyVip(targetUserId: Long, level: Int) = object :
        NetworkBoundRepository<GiveVipBean>() {
        override suspend fun fetchFromRemote(): ApiResponse<NewBaseModel<GiveVipBean>> =
            api.giveOrBuyVip(targetUserId, level)
    }.asFlow()

    // 获取独有特权状态
    fun loadExclusivePrivileges() = object :
        NetworkBoundRepository<VipPrivacyBean>() {
        override suspend fun fetchFromRemote(): ApiResponse<NewBaseModel<VipPrivacyBean>> =
            api.loadExclusivePrivileges()
    }.asFlow()

    // 修改独有特权状态
    fun privilegeSwitches(rejectInvite: Int, isInvisible: Int) = object :
        NetworkBoundRepository<VipPrivacyBean>() {
        override suspend fun fetchFromRemote(): ApiResponse<NewBaseModel<VipPrivacyBean>> =
            api.privilegeSwitches(rejectInvite, isInvisible)
    }.asFlow()

    // 一键领取/升级vip
    fun oneInstall(level: Int) = object :
        NetworkBoundRepository<InstallStatus>() {
        override suspend fun fetchFromRemote(): ApiResponse<NewBaseModel<InstallStatus>> =
            api.oneInstall(level)
    }.asFlow()

    // 佩戴
    fun onWear(productBackpackId: Int?) = object :
        NetworkBoundRepository<UpProductBean>() {
        // A null productBackpackId is passed on unchanged. Retrofit leaves a null @Field out of
        // the form body.
        override suspend fun fetchFromRemote(): ApiResponse<NewBaseModel<UpProductBean>> =
            mallApi.onWear(productBackpackId)
    }.asFlow()

    // 取下
    fun onTakeOff(productBackpackId: Int?) = object :
        NetworkBoundRepository<String>() {
        override suspend fun fetchFromRemote(): ApiResponse<NewBaseModel<String>> =
            mallApi.onTakeOff(productBackpackId)
    }.asFlow()

    // 获取vip等级
    fun queryVip(showLoading: Boolean = true) = object :
        NetworkBoundRepository<VipBean>() {
        // Only this method overrides the loading flag. With the default showLoading = true it asks
        // for a loading indicator, and passing false suppresses it. Every other method keeps the
        // inherited value.
        override val shouldShowLoading: Boolean
            get() = showLoading

        override suspend fun fetchFromRemote(): ApiResponse<NewBaseModel<VipBean>> =
            api.loadVipLevels()
    }.asFlow()

    /**
     * The flow's data is the whole BaseListModel page, not just the list of users.
     */
    fun searchFollowUser(keyword: String, page: Int, pageSize: Int) = object :
        NetworkBoundRepository<BaseListModel<UserHomeResp>>() {
        override suspend fun fetchFromRemote(): ApiResponse<NewBaseModel<BaseListModel<UserHomeResp>>> =
            api.searchFollowUser(keyword, page, pageSize)
    }.asFlow()
}
