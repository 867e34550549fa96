/*
 * Wraps RoomApi endpoints in Flows of State, so callers observe loading, success and error instead
 * of handling raw Responses. Most methods build an anonymous NetworkBoundRepository whose
 * fetchFromRemote makes one call on the room client; getAgoraToken alone uses the app client.
 * Calls whose payload is a RoomSeatSnapshot go through seatRequest. It records
 * RoomManager.roomSessionVersion when the Flow is built and passes that version, with the roomId,
 * to syncRoomSeatSnapshot. Invitation calls then map the payload through toInvitation. Seat
 * applications also pass through a gate shared by every instance, and newJoinRoom builds its Flow
 * by hand.
 */
package live.vopa.base.net.room

import android.text.TextUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import live.vopa.base.bean.AgreeRowWheatApplyBean
import live.vopa.base.bean.ApplyWheatUsersResp
import live.vopa.base.bean.CreateRoomResp
import live.vopa.base.bean.ExclusiveEmojiResp
import live.vopa.base.bean.GiftBackResp
import live.vopa.base.bean.GiftCategoryItem
import live.vopa.base.bean.GiftListRankBean
import live.vopa.base.bean.GiveGiftBean
import live.vopa.base.bean.LiveSeatInvitationResponse
import live.vopa.base.bean.MicMoneyDetailBean
import live.vopa.base.bean.MicMoneyListBean
import live.vopa.base.bean.RoomBlacklistPageVo
import live.vopa.base.bean.RoomBlacklistResultVo
import live.vopa.base.bean.RoomGiftNumBean
import live.vopa.base.bean.RoomHeartResp
import live.vopa.base.bean.RoomInfoBean
import live.vopa.base.bean.RoomInfoResp
import live.vopa.base.bean.RoomLeaveRequest
import live.vopa.base.bean.RoomManagerBean
import live.vopa.base.bean.RoomOnlineUserBean
import live.vopa.base.bean.RoomSeatSnapshot
import live.vopa.base.bean.RoomUpWheatResp
import live.vopa.base.bean.RoomUserInfoBean
import live.vopa.base.bean.RoomWheatListBean
import live.vopa.base.bean.SearchUserModel
import live.vopa.base.bean.SendTxtResp
import live.vopa.base.bean.RoomSilentPageBean
import live.vopa.base.bean.gift.UpgradeGiftListResp
import live.vopa.base.bean.room.AgoraBeanResp
import live.vopa.base.bean.room.RoomUserInfo
import live.vopa.base.event.RoomBannedModel
import live.vopa.base.manager.RoomManager
import live.vopa.base.net.NetworkBoundRepository
import live.vopa.base.net.NewBaseModel
import live.vopa.base.net.RetrofitManager
import live.vopa.base.net.State
import live.vopa.base.net.room.model.LuckyCardDrawVo
import live.vopa.base.net.room.model.LuckyCardInfoVo
import live.vopa.base.net.room.model.LuckyCardPrepareConfig
import retrofit2.HttpException
import retrofit2.Response

/**
 * Apart from the two service proxies, the class keeps no state of its own. The seat-application
 * gate lives in the companion, so separate instances still share it.
 */
class RoomRepository {

    private companion object {
        /**
         * Because this gate sits in the companion, two RoomRepository instances cannot both have a
         * seat application running for the same session version.
         */
        val seatJoinRequests = RoomSeatJoinRequestGate()
    }

    /**
     * Room Retrofit client, used by every call in this class except the RTC token request.
     */
    private val api = RetrofitManager.roomRetrofit.create(RoomApi::class.java)
    /**
     * Same interface on the app Retrofit client; only getAgoraToken goes through it.
     */
    private val appApi = RetrofitManager.appRetrofit.create(RoomApi::class.java)

    /**
     * 麦位请求：按发起请求时的房间会话版本同步麦位快照
     */
    private fun <T : RoomSeatSnapshot> seatRequest(
        roomId: String,
        showToast: Boolean = false,
        onApplied: (T) -> Unit = {},
        fetch: suspend () -> Response<NewBaseModel<T>>
    ): Flow<State<T>> {
        // Read once, when seatRequest is called and the Flow is built, not when the Flow is
        // collected. A Flow kept and collected after the room session changes still hands the
        // earlier version to syncRoomSeatSnapshot.
        val roomSessionVersion = RoomManager.roomSessionVersion
        // showToast goes to the repository constructor, and the caller's fetch lambda becomes
        // fetchFromRemote, so one wrapper serves every seat endpoint.
        return object : NetworkBoundRepository<T>(showToast) {
            override suspend fun fetchFromRemote() = fetch()
        }.asFlow().syncRoomSeatSnapshot(roomId, roomSessionVersion, onApplied)
    }

    /**
     * 嘉宾邀请请求：把响应转换为邀请
     */
    private fun invitationRequest(
        roomId: String,
        showToast: Boolean = false,
        fetch: suspend () -> Response<NewBaseModel<LiveSeatInvitationResponse>>
    ) = seatRequest(roomId, showToast, fetch = fetch).map { state: State<LiveSeatInvitationResponse> ->
        when (state) {
            is State.Success -> State.Success(state.data?.toInvitation()).apply { msg = state.msg }
            is State.Error -> State.Error(state.e)
            is State.Loading -> State.Loading(state.show)
            is State.Init -> State.Init()
        }
    }

    fun sendFace(roomId: String, face_id: String, pit: String, type: Int?,is_send:Int?) =
        object : NetworkBoundRepository<Any>() {
            // type and is_send are nullable, and Retrofit leaves a null out of the form body, so
            // only the non-null values reach the server.
            override suspend fun fetchFromRemote() =
                api.sendFace(roomId, face_id, pit, type,is_send)
        }.asFlow()

    suspend fun faceList(type: Int,status:String) =
        object : NetworkBoundRepository<List<ExclusiveEmojiResp>>() {
            override suspend fun fetchFromRemote() =
                api.faceList(type,status)
        }.asFlow()

    suspend fun getRoomExtra(roomId: String) =
        object : NetworkBoundRepository<RoomInfoBean>() {
            override suspend fun fetchFromRemote() =
                api.getRoomInfo(roomId)
        }.asFlow()


    suspend fun sendTxtMessage(user_id: String, type: String, content: String, room_id: String) =
        object : NetworkBoundRepository<SendTxtResp>() {
            override suspend fun fetchFromRemote() =
                api.sendTxtMessage(user_id, type, content, room_id)
        }.asFlow()

    suspend fun getRoomOnlineList(roomId: String, page: Int?, code: String) =
        object : NetworkBoundRepository<RoomUserInfoBean>() {
            // The page size is fixed at 20. Both page and size are turned into strings because
            // RoomApi declares them as String query values.
            override suspend fun fetchFromRemote() =
                api.getRoomOnlineList(roomId, page.toString(), "20",code)
        }.asFlow()

    suspend fun getRoomOnline(roomId: String, page: Int, keyword: String) =
        object : NetworkBoundRepository<RoomOnlineUserBean>() {
            // Unlike getRoomOnlineList, this hits /api/room/users and sends the page as an Int
            // with a search keyword and no page size.
            override suspend fun fetchFromRemote() =
                api.getRoomOnline(roomId, page, keyword)
        }.asFlow()

    suspend fun getGiftTabCategories(roomId: String) =
        object : NetworkBoundRepository<List<GiftCategoryItem>>() {
            override suspend fun fetchFromRemote() =
                api.getGiftTabCategories(roomId)
        }.asFlow()

    suspend fun getNewRoomPure(roomId: String) =
        object : NetworkBoundRepository<RoomInfoResp>() {
            override suspend fun fetchFromRemote() =
                api.getNewRoomPure(roomId)
        }.asFlow()

    suspend fun editRoom(
        roomId: String,
        coverPicture: String,
        bgPicture: String,
        password: String,
        playing: String,
        roomName: String,
        labelId: String,
        typeId: String,
        greeting: String,
        wheat: String,
        is_password: String
    ) =
        object : NetworkBoundRepository<Any>() {
            // Arguments are forwarded in the order RoomApi.editRoom declares them. Each is a
            // non-null String, so every field is present in the form body.
            override suspend fun fetchFromRemote() =
                api.editRoom(
                    roomId, coverPicture, bgPicture, password, playing,
                    roomName, labelId, typeId, greeting, wheat, is_password
                )
        }.asFlow()

    /**
     * 修改密码
     */
    suspend fun updatePassword(roomId: String, password: String) =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote() =
                api.updatePassword(roomId, password)
        }.asFlow()

    /**
     * 主持
     */
    suspend fun addManager(roomId: String, type: String, userId: String) =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote() =
                api.addManager(roomId, type, userId)
        }.asFlow()

    suspend fun employManager(roomId: String, userId: String, is_want: String) =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote() =
                api.employManager(roomId, userId, is_want)
        }.asFlow()

    suspend fun showInRoom(roomId: String, is_show: String) =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote() =
                api.showInRoom(roomId, is_show)
        }.asFlow()

    /**
     * 获取主持列表
     */
    suspend fun getManagerList(roomId: String, userId: String) =
        object : NetworkBoundRepository<List<RoomManagerBean>>() {
            override suspend fun fetchFromRemote() =
                api.getManagerList(roomId, userId)
        }.asFlow()

    /**
     * 撤掉主持
     */
    suspend fun deleteManager(roomId: String, userId: String) =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote() =
                api.deleteManager(roomId, userId)
        }.asFlow()

    /**
     * 禁麦
     */
    fun roomUserShutUp(roomId: String, pitNumber: String, switch: Int?) =
        seatRequest<RoomUpWheatResp>(roomId) {
            // The Int switch is converted by toSeatSwitchQuery before it reaches the Boolean query
            // of switchSeatVoice.
            api.switchSeatVoice(roomId, pitNumber, switch.toSeatSwitchQuery())
        }

    /**
     * 后台禁麦
     */
    suspend fun addRorbid(roomId: String, userId: String, type: Int?) =
        object : NetworkBoundRepository<Any>() {
            // Posts to /api/room/forbid; a null type is left out of the form body.
            override suspend fun fetchFromRemote() =
                api.addRorbid(roomId, userId, type)
        }.asFlow()

    /**
     * 房间投诉
     */
    suspend fun complainManager(roomId: String, userId: String, is_complain: String) =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote() =
                api.complainManager(roomId, userId, is_complain)
        }.asFlow()

    /**
     * 是否收藏
     */
    suspend fun addRoomCollect(roomId: String, type: Int) =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote() =
                api.addRoomCollect(roomId, type)
        }.asFlow()

    suspend fun pitCountDown(roomId: String, pitNumber: String, second: Int?) =
        seatRequest<RoomUpWheatResp>(roomId) {
            // A null second means the countdown POST carries no second field.
            api.pitCountDown(roomId, pitNumber, second)
        }

    suspend fun clearPitCountDown(roomId: String, pitNumber: String) =
        seatRequest<RoomUpWheatResp>(roomId) {
            // Removes the countdown with DELETE. Like pitCountDown, its response goes to
            // syncRoomSeatSnapshot with the session version read when this method is called.
            api.clearPitCountDown(roomId, pitNumber)
        }

    /**
     * 让用户下麦
     */
    suspend fun baoDownWheat(roomId: String, number: String,userId:String) =
        seatRequest<RoomUpWheatResp>(roomId) {
            // The target user goes in the query string of a DELETE, and the seat number in the
            // path.
            api.baoDownWheat(roomId, number, userId)
        }

    //用户自己下麦
    suspend fun downUserWheat(roomId: String, pitNumber: String) =
        seatRequest<RoomUpWheatResp>(roomId) {
            // Sends no user id, only the room and the seat number in the path.
            api.downUserWheatNew(roomId, pitNumber)
        }

    /**
     * 离开房间
     */
    internal suspend fun quitRoom(request: RoomLeaveRequest) =
        object : NetworkBoundRepository<Any>(false, false) {
            // Passes the same (false, false) constructor pair as sendRoomHeart. roomSessionId and
            // idempotencyKey come from RoomLeaveRequest and are omitted from the form when null.
            override suspend fun fetchFromRemote() =
                api.quitRoom(request.roomId, request.roomSessionId, request.idempotencyKey)
        }.asFlow()

    /**
     * 获取agoraToken
     */
    fun getAgoraToken(userId:String, channelName:String, role:Int?) =
        object : NetworkBoundRepository<AgoraBeanResp>() {
            // The only call made through appApi; a null role is omitted from the form.
            override suspend fun fetchFromRemote() =
                appApi.requestRtcToken(userId, channelName,role)
        }.asFlow()

    /**
     * 申请上麦
     */
    fun applyWheatNew(roomId: String, pitNumber: String) =
        seatJoinRequests.runIfIdle(
            sessionVersion = RoomManager.roomSessionVersion,
            request = seatRequest<RoomUpWheatResp>(roomId) {
            // runIfIdle keys the gate by the session version read as applyWheatNew is called, and
            // seatRequest reads it again for the snapshot sync; both reads happen before
            // collection. If a Flow for the same version is still being collected, a second
            // collection finishes at once with no Loading, Success or Error, so the caller gets
            // nothing back.
            api.applyWheatNew(roomId, pitNumber)
        }
        )

    /**
     * 同意申请
     */
    suspend fun agreeApply(roomId: String, applyId: String) =
        seatRequest<AgreeRowWheatApplyBean>(roomId, onApplied = { bean ->
            RoomManager.updateRoomApplyCount(bean.apply?.count ?: 0)
        }) {
            // seatRequest forwards onApplied to syncRoomSeatSnapshot. It sets the stored apply
            // count from bean.apply?.count, so a response missing apply or count resets the count
            // to 0.
            api.agreeApply(roomId, applyId)
        }

    /**
     * 获取通知
     */
    suspend fun newsIntervalNews() =
        object : NetworkBoundRepository<Any>() {
            // This and the two methods below take no arguments and post with an empty body.
            override suspend fun fetchFromRemote() =
                api.newsIntervalNews()
        }.asFlow()

    suspend fun newsIntoNews() =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote() =
                api.newsIntoNews()
        }.asFlow()

    suspend fun newsOutNews() =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote() =
                api.newsOutNews()
        }.asFlow()

    /**
     * 清空当前主持人弹幕
     */
    suspend fun clearScreen(roomId: String) =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote() =
                api.clearScreen(roomId)
        }.asFlow()

    /**
     * 主持人切换公屏状态
     */
    suspend fun switchPublicScreen(roomId: String, status: String) =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote() =
                api.switchPublicScreen(roomId, status)
        }.asFlow()

    /**
     * 获取礼物列表
     */
    suspend fun getRoomGiftList(roomId: String, page: Int?, code: String) =
        object : NetworkBoundRepository<GiftListRankBean>() {
            // code is sent as the min_coin query value, and the page size is fixed at 20, as in
            // getRoomOnlineList.
            override suspend fun fetchFromRemote() =
                api.getRoomGiftList(roomId, page.toString(), "20",code)
        }.asFlow()

    /**
     * 更新房间公告
     */
    suspend fun setSubject(roomId: String, subject: String) =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote() =
                api.setSubject(roomId, subject)
        }.asFlow()

    /**
     * 获取按钮点击动作
     */
    fun fetchRoomUserAction(roomId: String, userId: String) =
        object : NetworkBoundRepository<RoomUserInfo>() {
            // Not marked suspend, and asFlow is called here outside a coroutine, so building the
            // Flow does not suspend. On sibling methods, the suspend modifier only limits where
            // they can be called.
            override suspend fun fetchFromRemote() =
                api.fetchRoomUserAction(roomId, userId)
        }.asFlow()

    /**
     * 新建房间
     */
    suspend fun addUserRoom(
        cover_picture: String,
        roomName: String,
        announcement: String,
        labelId: String,
        bg_picture: String
    ) =
        object : NetworkBoundRepository<CreateRoomResp>(true) {
            // Passes true in the constructor position that seatRequest fills with showToast.
            // labelId is non-null here, although RoomApi.addUserRoom accepts null.
            override suspend fun fetchFromRemote() =
                api.addUserRoom(cover_picture, roomName, announcement, labelId, bg_picture)
        }.asFlow()

    /**
     * 麦序切换
     */
    suspend fun changeMyWheat(roomId: String, pitNumber: String, userId: String) =
        seatRequest<RoomUpWheatResp>(roomId) {
            // PATCH on the target seat with userId in the form; the response goes through
            // seatRequest like the other seat moves.
            api.changeMyWheat(roomId, pitNumber, userId)
        }

    suspend fun createSeatInvitation(roomId: String, number: String, userId: String) =
        invitationRequest(roomId, true) {
            // The only invitation call that passes showToast = true; accept and reject keep the
            // default false. invitationRequest then maps each State: Success gets its payload
            // converted by toInvitation and keeps msg, while Error, Loading and Init are rebuilt
            // with the same contents.
            api.createSeatInvitation(roomId, number, userId)
        }

    /**
     * 接受嘉宾邀请
     */
    suspend fun acceptSeatInvitation(roomId: String, inviteId: String) =
        invitationRequest(roomId) {
            // The invitation is identified by inviteId, not by a seat number. The response still
            // passes through syncRoomSeatSnapshot before toInvitation, because the map runs after
            // seatRequest.
            api.acceptSeatInvitation(roomId, inviteId)
        }

    /**
     * 拒绝嘉宾邀请
     */
    suspend fun rejectSeatInvitation(roomId: String, inviteId: String) =
        invitationRequest(roomId) {
            api.rejectSeatInvitation(roomId, inviteId)
        }

    /**
     * 排麦从这里走
     */
    suspend fun applySingerWheatNew(roomId: String, userId: String) =
        seatRequest<RoomUpWheatResp>(roomId) {
            // userId goes in the form and the room in the path. Unlike applyWheatNew, this call
            // does not pass through the join gate, so repeated calls can overlap.
            api.applySingerWheatNew(roomId, userId)
        }

    /**
     * 主动下麦
     */
    suspend fun downSingerWheatNew(roomId: String, userId: String) =
        seatRequest<RoomUpWheatResp>(roomId) {
            api.downSingerWheatNew(roomId, userId)
        }

    /**
     * 踢出房间
     */
    suspend fun kickOut(userId: String, roomId: String) =
        object : NetworkBoundRepository<Any>() {
            // The parameter order is userId then roomId, matching RoomApi.kickOut. Both are
            // Strings, so swapping them at a call site would still compile.
            override suspend fun fetchFromRemote() =
                api.kickOut(userId, roomId)
        }.asFlow()

    /**
     * 申请上麦列表小红点互斥
     */
    suspend fun applyWheatUsers(roomId: String) =
        object : NetworkBoundRepository<ApplyWheatUsersResp>() {
            override suspend fun fetchFromRemote() =
                api.applyWheatUsers(roomId)
        }.asFlow()

    suspend fun getPitList(roomId: String) =
        object : NetworkBoundRepository<RoomWheatListBean>(false) {
            // Passes false in the constructor position that seatRequest fills with showToast.
            override suspend fun fetchFromRemote() =
                api.getPitList(roomId)
        }.asFlow()

    suspend fun getBlackList(roomId: String, page: Int?) =
        object : NetworkBoundRepository<List<SearchUserModel>>() {
            override suspend fun fetchFromRemote() =
                api.getBlackList(roomId, page)
        }.asFlow()

    suspend fun getMicMoneyDetail(roomId: String, micId: String, logId: String) =
        object : NetworkBoundRepository<MicMoneyDetailBean>() {
            // micId is sent as the seat number path segment.
            override suspend fun fetchFromRemote() =
                api.getMicMoneyDetail(roomId, micId, logId)
        }.asFlow()

    suspend fun getMicPlaceList(roomId: String, micId: String) =
        object : NetworkBoundRepository<List<MicMoneyListBean>>() {
            // Calls RoomApi.getMicMoneyList, with micId filling the number path segment.
            override suspend fun fetchFromRemote() =
                api.getMicMoneyList(roomId, micId)
        }.asFlow()

    suspend fun getUpgradeList(gift_id: String) =
        object : NetworkBoundRepository<UpgradeGiftListResp>() {
            override suspend fun fetchFromRemote() =
                api.getUpgradeList(gift_id)
        }.asFlow()

    /**
     * 拥有礼物
     */
    fun giftWall(source: Int, roomId: String, version: String, userId: String) =
        object : NetworkBoundRepository<GiftBackResp>() {
            override suspend fun fetchFromRemote() =
                api.giftWall(source, roomId, version, userId)
        }.asFlow()

    /**
     * 发送礼物
     */
    fun giveGift(
        userId: String,
        giftId: String,
        roomId: String,
        pit: String,
        num: String,
        source: Int,
        all: Int,
        ext: String,
        version: Int,
        type: Int
    ) =
        object : NetworkBoundRepository<GiveGiftBean>() {
            // Same /api/gift/give endpoint as sendGift, but this one also sends ext and version.
            override suspend fun fetchFromRemote() =
                api.giveGift(userId, giftId, roomId, pit, num, source, all, ext, version, type)
        }.asFlow()

    /**
     * 麦上用户送出礼物
     */
    fun sendGift(
        userId: String,
        giftId: String,
        roomId: String,
        pit: String,
        num: String,
        source: Int,
        all: Int,
        type: Int
    ) =
        object : NetworkBoundRepository<GiveGiftBean>() {
            // Posts to the same endpoint as giveGift without the ext and version fields.
            override suspend fun fetchFromRemote() =
                api.sendGift(userId, giftId, roomId, pit, num, source, all, type)
        }.asFlow()

    /**
     * 更新流水抽奖配置
     */
    fun getLuckyCardInfo() = object : NetworkBoundRepository<LuckyCardInfoVo>(false) {
        // Like getPitList, passes false in the showToast position of the constructor.
        override suspend fun fetchFromRemote() = api.getLuckyCardInfo()
    }.asFlow()

    /**
     * 更新流水抽奖提交
     */
    fun prepareLuckyCard(drawCount: Int) = object : NetworkBoundRepository<LuckyCardPrepareConfig>() {
        // drawCount travels as a query parameter on a POST with an empty body; luckyCardExecute
        // does the same with its token.
        override suspend fun fetchFromRemote() = api.prepareLuckyCard(drawCount)
    }.asFlow()

    /**
     * 更新流水抽奖执行抽奖
     */
    fun luckyCardExecute(drawToken: String) =
        object : NetworkBoundRepository<LuckyCardDrawVo>() {
            override suspend fun fetchFromRemote() = api.luckyCardExecute(drawToken)
        }.asFlow()

    suspend fun closePit(roomId: String, pitNumber: String, switch: Int?) =
        seatRequest<RoomUpWheatResp>(roomId) {
            // switch is a form field on a PATCH and is left out of the body when null.
            api.closePit(roomId, pitNumber, switch)
        }

    suspend fun setRoomCardiac(roomId: String, state: Int) =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote() =
                api.setRoomCardiac(roomId, state)
        }.asFlow()

    /**
     * 心动
     */
    suspend fun sendRoomHeart(roomId: String)=
        object : NetworkBoundRepository<RoomHeartResp>(false, false) {
            // Uses the same (false, false) constructor pair as quitRoom.
            override suspend fun fetchFromRemote() =
                api.sendRoomHeart(roomId)
        }.asFlow()

    suspend fun giftNumberSet(roomId: String) =
        object : NetworkBoundRepository<List<RoomGiftNumBean>>() {
            override suspend fun fetchFromRemote() =
                api.giftNumberSet(roomId)
        }.asFlow()

    /**
     * 设置黑名单
     */
    suspend fun setRoomBlacklist(
        roomId: String,
        userId: String,
        type: Int
    ): Flow<State<RoomBlacklistResultVo>> =
        object : NetworkBoundRepository<RoomBlacklistResultVo>() {
            // The POST carries room_id, user_id and type in the query string rather than in a form
            // body.
            override suspend fun fetchFromRemote() = api.setRoomBlacklist(roomId, userId, type)
        }.asFlow()

    /**
     * 黑名单列表
     */
    suspend fun getRoomBlacklist(roomId: String, userCode: String, page: Int, perPage: Int) =
        object : NetworkBoundRepository<RoomBlacklistPageVo>() {
            // userCode and perPage are passed through as given; unlike the other paged lists, the
            // page size is not fixed here.
            override suspend fun fetchFromRemote() = api.getRoomBlacklist(roomId, userCode, page, perPage)
        }.asFlow()

    /**
     * 禁言开关
     */
    suspend fun setRoomBanned(
        roomId: String,
        userId: String,
        type: Int
    ) = object : NetworkBoundRepository<RoomBannedModel>() {
        override suspend fun fetchFromRemote() = api.setRoomBanned(roomId, userId, type)
    }.asFlow()

     /**
      * Built with a plain cold flow builder instead of NetworkBoundRepository. The request runs
      * only on collection, and Success carries the whole NewBaseModel wrapper rather than just the
      * JoinRoomResp.
      */
     suspend fun newJoinRoom(roomId: String,follow_id: String?, password: String?) = flow{
        val x=api.newJoinRoom(roomId,follow_id,password)
        val body=x.body()
        // Success needs both a 2xx status and a non-null body(). Anything else is reported as
        // State.Error carrying an HttpException built from the response.
        if (x.isSuccessful&&body!=null){
            emit(State.Success(body))
        }else{
            emit(State.Error(HttpException(x)))
        }
    }.onStart {
         // Loading(true) is emitted before the request starts.
         emit(State.Loading(true))
     }.catch {
         // catch sees only upstream exceptions, from the request and from onStart. It wraps each
         // one in a new Exception inside State.Error, and the Flow then completes normally.
         emit(State.Error(Exception(it)))
     }.onCompletion {
         // Placed after catch, so after a success, an HTTP error or a caught exception,
         // Loading(false) is still the last state emitted.
         emit(State.Loading(false))
     }

    /**
     * 剩余禁言用户
     */
    suspend fun roomSilentList(roomId: String, page: Int, userId: String?) =
        object : NetworkBoundRepository<RoomSilentPageBean>() {

            override suspend fun fetchFromRemote(): Response<NewBaseModel<RoomSilentPageBean>> {
                // TextUtils.isEmpty is true for null or empty text, and either case picks the
                // overload without user_id. For example, userId = null sends room_id, page and
                // per_page=20, while userId = "88" adds user_id=88.
                return if (TextUtils.isEmpty(userId)) {
                    api.roomSilentList(roomId, page, 20)
                } else {
                    api.roomSilentList(roomId, page, 20, userId)
                }
            }

        }.asFlow()

    /**
     * 解除禁言
     */
    suspend fun roomReleaseSilent(roomId: String, userId: String): Flow<State<Any>> =
        object : NetworkBoundRepository<Any>() {
            override suspend fun fetchFromRemote() = api.roomReleaseSilent(roomId, userId)
        }.asFlow()

}

/**
 * Only 1 and 0 map to a Boolean, becoming switch=true and switch=false. Any other value, such as
 * 2, or null yields null, and Retrofit then drops the switch query parameter.
 */
private fun Int?.toSeatSwitchQuery(): Boolean? =
    when (this) {
        1 -> true
        0 -> false
        else -> null
    }
