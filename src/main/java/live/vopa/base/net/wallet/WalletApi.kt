/*
 * Declares the wallet endpoints as Retrofit suspend functions with literal paths. They cover
 * balances, recharge packages, the gold/diamond overview, exchange rules, preview and
 * confirmation, country and agent lists, grouped transaction logs, selling gold to a buyer, buyer
 * lookup and saving an agent profile. Each call returns the raw Response wrapping a NewBaseModel
 * payload. No method is form-encoded, so the POST endpoints also carry every argument as a URL
 * query parameter.
 */
package live.vopa.base.net.wallet

import live.vopa.base.bean.UserWalletBean
import live.vopa.base.bean.wallet.AgentItem
import live.vopa.base.bean.wallet.AgentPageData
import live.vopa.base.bean.wallet.BuyerUserInfo
import live.vopa.base.bean.wallet.CountryItem
import live.vopa.base.bean.wallet.ExchangeConfigBean
import live.vopa.base.bean.wallet.ExchangePreviewBean
import live.vopa.base.bean.wallet.RechargePackage
import live.vopa.base.bean.wallet.WalletInfo
import live.vopa.base.bean.wallet.WalletRecordBean
import live.vopa.base.net.NewBaseModel
import retrofit2.Response as ApiResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface WalletApi {

    /**
     * 钱包信息
     */
    @GET("/api/wallet/user")
    suspend fun loadWalletInfo(): ApiResponse<NewBaseModel<UserWalletBean>>

    /**
     * 充值档位
     */
    @GET("/api/wallet/recharge/packages")
    suspend fun loadRechargePackages(
        @Query("scene") scene: String,
        @Query("channel") channel: String,
        @Query("payChannel") payChannel: Int
    ): ApiResponse<NewBaseModel<List<RechargePackage>>>

    /**
     * 金币/钻石主页
     */
    @GET("/api/wallet/overview")
    suspend fun loadGoldOrDiamond(): ApiResponse<NewBaseModel<WalletInfo>>

    /**
     * 钻石兑换配置
     */
    @GET("/api/wallet/exchange/rule")
    suspend fun loadDiamondRule(): ApiResponse<NewBaseModel<ExchangeConfigBean>>

    /**
     * 国家列表
     * */
    @GET("/api/wallet/countries")
    suspend fun loadCountries(): ApiResponse<NewBaseModel<List<CountryItem>>>

    /**
     * 代理列表
     * */
    @GET("/api/wallet/agents")
    suspend fun loadAgents(
        @Query("countryCode") countryCode: String?,
        @Query("keyword") keyword: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<NewBaseModel<AgentPageData>>

    /**
     *  钱包明细
     * */
    @GET("/api/wallet/logs/grouped")
    suspend fun queryWalletDetail(
        @Query("assetType") assetType: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<NewBaseModel<WalletRecordBean>>

    /**
     * 提交售卖申请
     * */
    @POST("/api/wallet/agents/sell/confirm")
    suspend fun saleCoin(
        @Query("buyerUserId") buyerUserId: Long,
        @Query("encryptedBuyerUserId") encryptedBuyerUserId: String?,
        @Query("buyerKeyword") buyerKeyword: String,
        @Query("encryptedBuyerKeyword") encryptedBuyerKeyword: String?,
        @Query("goldAmount") goldAmount: String,
        @Query("encryptedGoldAmount") encryptedGoldAmount: String?,
    ): ApiResponse<NewBaseModel<Any>>


    /**
     * 兑换预览
     * */
    @POST("/api/wallet/exchange/preview")
    suspend fun exchangePreview(
        @Query("inputGold") inputGold: String
    ): ApiResponse<NewBaseModel<ExchangePreviewBean>>

    /**
     * 兑换确认
     * */
    @POST("/api/wallet/exchange/confirm")
    suspend fun confirmExchange(
        @Query("inputGold") inputGold: String
    ): ApiResponse<NewBaseModel<ExchangePreviewBean>>

    /**
     * Looks up a user by the userNo string and returns the result as BuyerUserInfo.
     */
    @GET("/api/wallet/user-info")
    suspend fun loadUserInfo(
        @Query("userNo") userNo: String
    ): ApiResponse<NewBaseModel<BuyerUserInfo>>

    /**
     * A POST whose agentInfo and contactInfo still travel as query parameters, not in a body. The
     * server returns the saved profile as an AgentItem.
     */
    @POST("/api/wallet/agents/profile")
    suspend fun saveCoinBizProfile(
        @Query("agentInfo") agentInfo: String,
        @Query("contactInfo") contactInfo: String,
    ): ApiResponse<NewBaseModel<AgentItem>>

}
