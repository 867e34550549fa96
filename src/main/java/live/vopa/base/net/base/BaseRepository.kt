/*
 * Wraps endpoints of the Retrofit-created BaseApi so callers receive each result as a flow of
 * State values. Every public method builds a one-off anonymous NetworkBoundRepository whose
 * fetchFromRemote forwards the method's arguments to the BaseApi call of the same name
 * (roomVisitList also adds a fixed page size), then returns that object's asFlow(). The only
 * shared state is the api proxy, built once per BaseRepository instance from
 * RetrofitManager.baseRetrofit. getUserWallet alone adds a side effect, pushing successful wallet
 * data into Equality before collectors see it.
 */
package live.vopa.base.net.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import live.vopa.base.bean.AliPayAuthResp
import live.vopa.base.bean.AuthCodeBean
import live.vopa.base.bean.CashLogBean
import live.vopa.base.bean.CashTypeModel
import live.vopa.base.bean.EditInfoGameLabelBean
import live.vopa.base.bean.FriendBean
import live.vopa.base.bean.rank.FriendsBean
import live.vopa.base.bean.GiveGiftBean
import live.vopa.base.bean.LabelBeanInfo
import live.vopa.base.bean.NameAuthResult
import live.vopa.base.bean.RoomBgBean
import live.vopa.base.bean.RoomRank
import live.vopa.base.bean.RoomUserInfoResp
import live.vopa.base.bean.RoomVisitorPageBean
import live.vopa.base.bean.UserMsgCountResp
import live.vopa.base.bean.UserWalletBean
import live.vopa.base.bean.VersionInfoBean
import live.vopa.base.bean.password.RankInvisibleBean
import live.vopa.base.net.NetworkBoundRepository
import live.vopa.base.net.NewBaseModel
import live.vopa.base.net.RetrofitManager
import live.vopa.base.net.State
import unnamed.Equality

class BaseRepository {
    /**
     * Retrofit generates this proxy from the BaseApi interface, so each method below needs a
     * matching BaseApi declaration with compatible parameter and return types.
     */
    private val api: BaseApi = RetrofitManager.baseRetrofit.create(BaseApi::class.java)

    /**
     * 支付宝认证
     */
    suspend fun aliPayAuth(certName: String, certNo: String, code: String) = object : NetworkBoundRepository<AliPayAuthResp>() {
        // fetchFromRemote captures certName, certNo and code from the enclosing call, so the
        // request always uses the values passed to aliPayAuth, whenever the base class runs it.
        override suspend fun fetchFromRemote() = api.aliPayAuth(certName, certNo, code)
    }.asFlow()

    /**
     * 版本更新检查
     */
    suspend fun appVersion() = object : NetworkBoundRepository<VersionInfoBean>(false) {
        // Passes false to the NetworkBoundRepository constructor instead of the default that
        // aliPayAuth relies on. cashType and both room background list methods make the same
        // choice, so changing the argument here affects only this request.
        override suspend fun fetchFromRemote() = api.appVersion()
    }.asFlow()

    /**
     * 提现类型列表
     */
    suspend fun cashType() = object : NetworkBoundRepository<List<CashTypeModel>>(false) {
        override suspend fun fetchFromRemote() = api.cashType()
    }.asFlow()

    /**
     * 验证验证码
     */
    suspend fun checkSmsCode(mobile: String, code: String, tlCode: String, type: Int) = object : NetworkBoundRepository<Any>() {
        override suspend fun fetchFromRemote() = api.checkSmsCode(mobile, code, tlCode, type)
    }.asFlow()

    /**
     * 修改房间背景时，保存房间皮肤
     */
    suspend fun editRoomBg(map: Map<String, Any>) = object : NetworkBoundRepository<Any>() {
        override suspend fun fetchFromRemote() = api.editRoomBg(map)
    }.asFlow()

    /**
     * 意见反馈
     */
    suspend fun feedback(content: String) = object : NetworkBoundRepository<Any>() {
        override suspend fun fetchFromRemote() = api.feedback(content)
    }.asFlow()

    /**
     * 获取viva授权码
     */
    suspend fun generateVivaAuthCode() = object : NetworkBoundRepository<AuthCodeBean>() {
        override suspend fun fetchFromRemote() = api.generateVivaAuthCode()
    }.asFlow()

    /**
     * 货币列表
     *
     */
    suspend fun getCashLog(p: Int, type: Int) = object : NetworkBoundRepository<CashLogBean>() {
        override suspend fun fetchFromRemote() = api.getCashLog(p, type)
    }.asFlow()

    /**
     * 编辑主页 游戏标签
     */
    suspend fun getEditInformationGameLabel() = object : NetworkBoundRepository<EditInfoGameLabelBean>() {
        override suspend fun fetchFromRemote() = api.getEditInformationGameLabel()
    }.asFlow()

    /**
     * 获取详细认证
     */
    suspend fun getNameAuthResult() = object : NetworkBoundRepository<NameAuthResult>() {
        override suspend fun fetchFromRemote() = api.getNameAuthResult()
    }.asFlow()

    /**
     * 获取 房间排行榜
     */
    suspend fun getRankRoomList(type: Int = 0, page: Int = 1, pageSize: Int = 20) = object : NetworkBoundRepository<RoomRank>() {
        // With the defaults, a call that passes only type=2 requests page 1 with 20 entries per
        // page.
        override suspend fun fetchFromRemote() = api.getRankRoomList(type, page, pageSize)
    }.asFlow()

    /**
     * 获取房间背景列表
     */
    suspend fun getRoomBackgroundList(map: Map<String, Any>) = object : NetworkBoundRepository<List<RoomBgBean>>(false) {
        override suspend fun fetchFromRemote() = api.getRoomBackgroundList(map)
    }.asFlow()

    /**
     * 房间皮肤列表
     */
    suspend fun getRoomBackgroundListNew() = object : NetworkBoundRepository<List<RoomBgBean>>(false) {
        override suspend fun fetchFromRemote() = api.getRoomBackgroundListNew()
    }.asFlow()

    /**
     * 获取房间标签列表
     */
    suspend fun getRoomLabelList() = object : NetworkBoundRepository<List<LabelBeanInfo>>() {
        override suspend fun fetchFromRemote() = api.getRoomLabelList()
    }.asFlow()

    /**
     * 获取房间内用户角色,及是否禁麦，禁言
     */
    fun getRoomUserInfo(roomId: String, userId: String) = object : NetworkBoundRepository<RoomUserInfoResp>() {
        // Unlike its neighbours, this function is not suspend, so non-coroutine code can call it
        // to obtain the flow. The network call itself still happens in the suspending
        // fetchFromRemote.
        override suspend fun fetchFromRemote() = api.getRoomUserInfo(roomId, userId)
    }.asFlow()

    /**
     * 未读系统消息提醒
     */
    suspend fun getUserMsgCount() = object : NetworkBoundRepository<UserMsgCountResp>() {
        override suspend fun fetchFromRemote() = api.getUserMsgCount()
    }.asFlow()

    /**
     * 获取用户财富信息，成功时同步更新本地钱包
     */
    suspend fun getUserWallet() = object : NetworkBoundRepository<UserWalletBean>() {
        override suspend fun fetchFromRemote() = api.getUserWallet()
    }.asFlow().onEach {
        // Only a Success carries data. Any other state skips the update, so a failed request
        // leaves the locally held wallet as it was.
        if (it is State.Success) {
            // This runs before the same Success is emitted to the collector, so code reacting to
            // that emission can already read the updated wallet through Equality.
            Equality.getInstance().updateUserWallet(it.data)
        }
    }

    /**
     * 盲盒赠送
     */
    suspend fun giveMangHe(
        send_gif_id: String, type: String, room_id: String, accept_user_list: String, count: String
    ) = object : NetworkBoundRepository<GiveGiftBean>() {
        // giveMangHe and giveMangHeTwo take identical string parameters and differ only in which
        // BaseApi method they call. Changing one does not affect the other.
        override suspend fun fetchFromRemote() = api.giveMangHe(
            send_gif_id, type, room_id, accept_user_list, count
        )
    }.asFlow()

    /**
     * 盲盒赠送
     */
    suspend fun giveMangHeTwo(
        send_gif_id: String, type: String, room_id: String, accept_user_list: String, count: String
    ) = object : NetworkBoundRepository<GiveGiftBean>() {
        override suspend fun fetchFromRemote() = api.giveMangHeTwo(
            send_gif_id, type, room_id, accept_user_list, count
        )
    }.asFlow()

    /**
     * 设置消息
     */
    suspend fun messageSetting(
        broadcast: Int?,
        fans: Int?,
        news_voice: Int?,
        news_vibrate: Int?,
        only_friend: Int?,
        is_invisible: Int?,
        rank_invisible: Int?
    ) = object : NetworkBoundRepository<Any>() {
        // All seven settings are nullable Ints and are passed through as they are. How a null is
        // sent depends on the BaseApi declaration of messageSetting.
        override suspend fun fetchFromRemote() = api.messageSetting(
            broadcast, fans, news_voice, news_vibrate, only_friend, is_invisible, rank_invisible
        )
    }.asFlow()

    /**
     * 房间排行榜隐藏状态接口
     */
    suspend fun rankIsVisible(
        rankInvisible: Int?,
    ) = object : NetworkBoundRepository<RankInvisibleBean>() {
        // rankInvisible is nullable and is forwarded without checks. Callers read the resulting
        // hidden state from the RankInvisibleBean in the Success.
        override suspend fun fetchFromRemote() = api.rankIsVisible(
            rankInvisible,
        )
    }.asFlow()

    /**
     * 最近到访用户列表
     */
    suspend fun roomVisitList(
        roomId: String,
        page: Int,
    ): Flow<State<RoomVisitorPageBean>> = object : NetworkBoundRepository<RoomVisitorPageBean>() {
        // The page size is fixed at 20 here, so callers choose only the room and the page. Other
        // callers that need a different size would have to call BaseApi directly.
        override suspend fun fetchFromRemote() = api.roomVisitList(
            roomId,
            page,
            20
        )
    }.asFlow()

    /**
     * 按关键字搜索好友
     */
    suspend fun searchFriend(keyword: String) = object : NetworkBoundRepository<FriendsBean>() {
        // searchFriend and searchMyFriend forward the same keyword but return different bean
        // types, FriendsBean and FriendBean, taken from their BaseApi methods.
        override suspend fun fetchFromRemote() = api.searchFriend(keyword)
    }.asFlow()

    /**
     * 搜索我的好友
     */
    suspend fun searchMyFriend(keyword: String) = object : NetworkBoundRepository<FriendBean>() {
        override suspend fun fetchFromRemote() = api.searchMyFriend(keyword)
    }.asFlow()

    /**
     * 发送短信验证码
     */
    suspend fun sendCode(mobile: String, tlCode: String, type: Int, verify_code: String) = object : NetworkBoundRepository<Any>() {
        // All four values go to the API in this order. verify_code is sent together with the
        // mobile number, tlCode and type.
        override suspend fun fetchFromRemote() = api.sendCode(mobile, tlCode, type, verify_code)
    }.asFlow()

    /**
     * 发送邮箱验证码
     */
    suspend fun sendEmailCode(email: String) = object : NetworkBoundRepository<Any>() {
        override suspend fun fetchFromRemote() = api.sendEmailCode(email)
    }.asFlow()

    /**
     * 举报房间
     */
    suspend fun tipOffRoom(id: String, remark: String, picture: String) = object : NetworkBoundRepository<Any>() {
        // picture is a plain String and is sent as given. No upload happens here.
        override suspend fun fetchFromRemote() = api.tipOffRoom(id, remark, picture)
    }.asFlow()
}
