/*
 * Declares the crystal lottery HTTP endpoints as suspend functions. Each one resolves to an
 * HttpResponse that wraps a NewBaseModel envelope around its typed payload. Reads use GET with
 * query parameters. Drawing and balance exchange post a form field named count. getUserInfo posts
 * with no body. Paths mix two prefixes, lottery-crystal and new-lottery-crystal.
 */
package unnamed

import live.vopa.base.net.NewBaseModel
import live.vopa.game.crystal.bean.CrystalAndMoneyInfo
import live.vopa.game.crystal.bean.CrystalBuyPrice
import live.vopa.game.crystal.bean.CrystalHelpTips
import live.vopa.game.crystal.bean.CrystalNotify
import live.vopa.game.crystal.bean.CrystalRankListResult
import live.vopa.game.crystal.bean.CrystalResultBean
import live.vopa.game.crystal.bean.CrystalUserInfo
import live.vopa.game.crystal.bean.LotteryGood
import live.vopa.game.crystal.bean.LotteryGoodResult

interface CrystalLotteryApi {
    /**
     * 获取奖池商品列表
     */
    @GetRequest("/api/new-lottery-crystal/prizes")
    suspend fun getPrizes(): HttpResponse<NewBaseModel<List<LotteryGood.Reward>>>

    @GetRequest("/api/new-lottery-crystal/setting")
    suspend fun getSetting(): HttpResponse<NewBaseModel<CrystalBuyPrice>>

    @GetRequest("/api/lottery-crystal/help")
    suspend fun getHelp(): HttpResponse<NewBaseModel<CrystalHelpTips>>

    /**
     * 购买抽奖
     */
    @FormBody
    @PostRequest("/api/lottery-crystal/new-draw")
    suspend fun drawNew(@FormField("count") number: Int): HttpResponse<NewBaseModel<LotteryGoodResult>>

    /**
     * 获取中奖列表信息  广播
     */
    @GetRequest("/api/new-lottery-crystal/notify")
    suspend fun getNotify(@QueryParam("per_page") count: Int): HttpResponse<NewBaseModel<CrystalNotify>>

    /**
     * 获取排行信息
     */
    @GetRequest("/api/new-lottery-crystal/rank")
    suspend fun getRank(): HttpResponse<NewBaseModel<List<CrystalRankListResult>>>

    /**
     * 获取用户自己的信息
     */
    @PostRequest("/api/new-lottery-crystal/user")
    suspend fun getUserInfo(): HttpResponse<NewBaseModel<CrystalUserInfo>>

    /**
     * Shares its path with exchangeBalance, so only the HTTP method tells the two calls apart.
     */
    @GetRequest("/api/lottery-crystal/balance")
    suspend fun getBalance(): HttpResponse<NewBaseModel<CrystalAndMoneyInfo>>

    /**
     * per_page is sent as a String here, while getNotify sends the same parameter as an Int.
     */
    @GetRequest("/api/new-lottery-crystal/list")
    suspend fun getList(
        @QueryParam("page") page: Int,
        @QueryParam("per_page") limit: String
    ): HttpResponse<NewBaseModel<CrystalResultBean>>

    /**
     * Posted as a form, and the payload is typed Any, so no result shape is declared for the
     * exchange.
     */
    @FormBody
    @PostRequest("/api/lottery-crystal/balance")
    suspend fun exchangeBalance(@FormField("count") number: Int): HttpResponse<NewBaseModel<Any>>
}
