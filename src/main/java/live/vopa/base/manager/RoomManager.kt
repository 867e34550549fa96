/*
 * Keeps the process-wide state of the one room the user is in and hands it to screens through
 * LiveData. joinRoomSuccess and clearSession open and close a session; each bumps
 * roomSessionVersion, so chat-room callbacks, seat reloads and heartbeat loops that captured an
 * older version drop their results. Room info and seat snapshots go through updateRoomInfo or
 * updateRoomSeatSnapshot into applySeats, which publishes the seats, posts a RoomWheatSeatEvent
 * and switches the RTC role. The message and gift records each lock on themselves, the effect
 * queues lock on this object and the float-screen queue locks on itself.
 */
package live.vopa.base.manager

import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import java.util.ArrayDeque
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import live.vopa.base.R
import live.vopa.base.bean.EMMessageInfo
import live.vopa.base.bean.GiveGiftBean
import live.vopa.base.bean.GlobalFloatScreenEvent
import live.vopa.base.bean.GlobalGiftFloatScreenMessage
import live.vopa.base.bean.JoinRoomResp
import live.vopa.base.bean.RoomCpAnnouncement
import live.vopa.base.bean.RoomCpLinkSnapshot
import live.vopa.base.bean.RoomFloatScreenConfig
import live.vopa.base.bean.RoomGiftPublicMessage
import live.vopa.base.bean.RoomGiveGiftModel
import live.vopa.base.bean.RoomInfoResp
import live.vopa.base.bean.RoomLeaveRequest
import live.vopa.base.bean.RoomRole
import live.vopa.base.bean.RoomSeatSnapshot
import live.vopa.base.bean.RoomUpWheatResp
import live.vopa.base.bean.RoomUpWheatSeatBean
import live.vopa.base.bean.RoomUpWheatSeatUserBean
import live.vopa.base.bean.RoomUserBean
import live.vopa.base.bean.RoomUserJoinModel
import live.vopa.base.bean.UserSpecialBean
import live.vopa.base.bean.room.AgoraBeanResp
import live.vopa.base.event.CloseRoomActivityEvent
import live.vopa.base.event.RoomWheatSeatEvent
import live.vopa.base.net.RetrofitManager
import live.vopa.base.net.room.RoomApi
import org.greenrobot.eventbus.EventBus
import unnamed.AuthSession
import unnamed.CounterEntry
import unnamed.GiftRecord
import unnamed.PushCounterStore

/**
 * The room the user is in: its id and session version, the last room snapshot, the user's role,
 * seats and apply queue, the public-screen record and the queues of room effects waiting to be
 * shown. Each join starts a new session version, so work started for an earlier session can tell
 * it is stale. LiveData fields are what screens observe.
 */
object RoomManager {
    /** The shared fast-click guard, for a tap on a seat. */
    @JvmStatic fun isFastClick(): Boolean = unnamed.DensityUtils2.isFastClick()

    /**
     * Caps both messageRecord and giftRecord: adding the 201st entry drops the oldest.
     */
    private const val MAX_MESSAGES = 200
    /**
     * Cap of each of the three effect deques handed to VisualEventQueue.enqueue.
     */
    private const val MAX_VISUAL_EVENTS = 50

    /**
     * Null or empty means no room; joinRoomSuccess sets it and clearSession clears it.
     */
    @JvmField
    var roomId: String? = null

    @JvmField
    var roomInfoResp: RoomInfoResp? = null

    /**
     * Renamed for Java so the getter does not clash with getRoomSessionVersion below. Each join
     * and each clearSession adds one: join gives 1, leave 2, a later join 3, so a value captured
     * during session 1 never matches again.
     */
    @get:JvmName("roomSessionVersionValue")
    var roomSessionVersion: Long = 0L
        private set

    /** The user's role in this room, a RoomRole value. */
    var role: Int = RoomRole.ROOM_NORMAL.roleValue

    var currentPage: Int = 1

    /**
     * Goes back to "unknown" on every clearSession.
     */
    var pkStatus: String = "unknown"

    /** Whether room audio is heard; RtcManager reads it for subscription and music volume. */
    @get:JvmName("voiceStateValue")
    var voiceState: Boolean = true

    @Suppress("PropertyName")
    var lottery_broadcast_is_show_all: Boolean = false

    /**
     * Server session id from the join answer; leaveRoom reads it before clearSession nulls it and
     * sends it with the quit request.
     */
    private var roomSessionId: String? = null
    /**
     * True from each join until the first updateRoomInfo of that session.
     */
    private var firstInRoom = true
    /**
     * Set through updateSelfSeatMuteState; either it or the server's shutup flag makes isShutUp
     * true.
     */
    private var selfSeatMuted = false
    private var applyWheat = false
    /** Whether RTC was last switched to broadcaster for the user's own seat. */
    private var rtcOnSeat = false
    /**
     * Together with otherRoomStreamId decides in syncOtherRoomStream whether the other room's
     * stream is pulled.
     */
    private var otherRoomMicOn = false
    private var otherRoomStreamId: String? = null
    /**
     * Background picture and its effect, written by updateRoomInfo and the edit setters.
     */
    private var bgPicture: String? = null
    private var bgSpecial: String? = null
    /**
     * Only accepted for the current room and session, see updateCpLinks.
     */
    private var cpLinks: RoomCpLinkSnapshot? = null

    /**
     * Rebuilt by each applySeats; currentSeats falls back to it while seatsUserInfo holds no
     * value.
     */
    var pitListNew: RoomUpWheatResp? = null
        private set

    /**
     * Counts every position of the last applied list, empty ones (null) included.
     */
    var currentSeatCount: Int = 0
        private set

    /**
     * Published last in updateRoomInfo, after the single-field LiveData; roomInfoLiveData below is
     * its read-only view.
     */
    val roomInfoChanged = MutableLiveData<RoomInfoResp>()
    val roomInfoLiveData: LiveData<RoomInfoResp> get() = roomInfoChanged
    val roomTypeChanged = MutableLiveData<Int>()
    val roomNameChanged = MutableLiveData<String>()
    val roomCoverChanged = MutableLiveData<String>()
    val roomBgChanged = MutableLiveData<String?>()
    val roomHotChanged = MutableLiveData<String>()
    val roomOnlineCountChanged = MutableLiveData<String>()
    val roomOnlineUsersChanged = MutableLiveData<List<RoomUpWheatSeatUserBean>?>()
    val roomPlayingChanged = MutableLiveData<String?>()
    val roomBannerChanged = MutableLiveData<Boolean>()
    val roomCardiacChanged = MutableLiveData<Boolean>()
    val roomPkIdChanged = MutableLiveData<String?>()
    val groupPkIdChanged = MutableLiveData<String?>()
    val topVipUserChanged = MutableLiveData<ArrayList<RoomInfoResp.TopVipUser>?>()
    val topic = MutableLiveData<String?>()
    val publicScreenChanged = MutableLiveData<Boolean>()
    val bannedChanged = MutableLiveData<Boolean>()
    val passwordStatusChanged = MutableLiveData<Boolean>()
    val passwordEvent = MutableLiveData<Boolean>()
    /**
     * The seat list as last applied, nulls kept; the first source of currentSeats.
     */
    val seatsUserInfo = MutableLiveData<List<RoomUpWheatSeatBean?>>()
    val singerSeatBeanChanged = MutableLiveData<RoomUpWheatSeatBean?>()
    /** Seat layout of the room: the number of seats. */
    val seatMode = MutableLiveData<Int>()
    /** 1 free mic, 2 mic queue. */
    val wheatModeChanged = MutableLiveData<Int>()
    /**
     * Never below zero: updateRoomApplyCount clamps it.
     */
    val wheatWaitCountChanged = MutableLiveData<Int>()
    val onlineListRefresh = MutableLiveData<Boolean>()
    /**
     * Carries a RoomOnlineParams for list refreshes that need the room, manager state and seat.
     */
    val onlineListRefreshByParams = MutableLiveData<RoomOnlineParams>()
    val streamSpeedLiveData = MutableLiveData<String>()
    val streamQualityLevelLiveData = MutableLiveData<Int>()
    val receiveGlobalFloatScreen = MutableLiveData<GlobalFloatScreenEvent>()
    val receiveLuckyGiftActivityEvent = MutableLiveData<Boolean>()
    val receiveLuckyGiftFragmentEvent = MutableLiveData<Boolean>()
    val receiveRoomEntryEvent = MutableLiveData<Boolean>()
    /** Set when a broadcast gift animation joins the room's queue, for the room's effect layer to play it. */
    val receiveBroadcastAnim = MutableLiveData<Boolean>()

    /** The public-screen messages of this room, oldest first. */
    val messageRecord = ArrayList<EMMessageInfo>()
    /** The gifts given in this room (IM 5020 and blind boxes), oldest first. */
    val giftRecord = ArrayList<RoomGiveGiftModel>()

    /**
     * Orders seat snapshots by revision and decides whether each is applied, ignored or answered
     * with a reload.
     */
    private val seatRevisions = RoomSeatRevisionTracker()
    /**
     * Per-room, per-seat mute states, laid over every seat list before it is published.
     */
    private val seatVoice = SeatVoicePermissionStore()
    /**
     * Guarded by its own lock in every method that touches it.
     */
    private val floatScreens = GlobalFloatScreenQueue()
    /**
     * This queue and the three deques below are guarded by the RoomManager lock.
     */
    private val roomAnimQueue = RoomGiftAnimationQueue<Any>()
    private val roomEntryEvents = ArrayDeque<RoomUserJoinModel>()
    private val luckyGiftFragmentEvents = ArrayDeque<Any>()
    private val luckyGiftActivityEvents = ArrayDeque<Any>()
    /**
     * Built with HEART_INTERVAL_MS; startRoomHeart only sends when it grants a slot, and each join
     * resets it so a new session's first beat is let through.
     */
    private val heartThrottle = SessionRequestThrottle(HEART_INTERVAL_MS)
    private const val HEART_INTERVAL_MS = 10_000L
    /**
     * Five ticks of 10 s: the loop's fallback seat reload comes about every 50 s.
     */
    private const val PIT_LIST_FALLBACK_TICKS = 5L
    /**
     * The running heartbeat loop; cancelled when a new loop starts and in clearSession.
     */
    private var heartJob: Job? = null
    /** Leave, heartbeat and seat reload run in the background; their replies need no screen. */
    private val roomApi by lazy { RetrofitManager.roomRetrofit.create(RoomApi::class.java) }
    /**
     * The join callback reports success only if the session version is unchanged when the IM SDK
     * answers, so a join that completes after a leave or rejoin counts as failed.
     */
    private val chatRoom = RoomChatRoomSession { id, version, callback ->
        RongIMClient.getInstance().joinChatRoom(chatRoomId(id), -1, object : RongIMClient.OperationCallback() {
            override fun onSuccess() = callback(roomSessionVersion == version)
            override fun onError(errorCode: RongIMClient.ErrorCode) = callback(false)
        })
    }

    /**
     * Registered once for the object's life; every status change tells the chat room session
     * whether the IM link is connected.
     */
    init {
        RongIMClient.getInstance().addConnectionStatusListener { status ->
            chatRoom.onConnectionChanged(status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED)
        }
    }

    data class RoomOnlineParams(val roomId: String?, val isManager: Boolean, val pitNumber: String?)

    // ---- session ----

    @JvmStatic
    fun isInRoom(): Boolean = !roomId.isNullOrEmpty()

    /**
     * Renamed for Java because its getter would otherwise clash with the static isInRoom() above.
     */
    val isInRoom: Boolean
        @JvmName("inRoom") get() = isInRoom()

    fun getRoomSessionVersion(): Long = roomSessionVersion

    fun getVoiceState(): Boolean = voiceState

    fun isFirstInRoom(): Boolean = firstInRoom

    /** Starts a new session for the joined room: chat room, RTC channel and heartbeat. */
    fun joinRoomSuccess(join: JoinRoomResp, agora: AgoraBeanResp) {
        // A blank room_id falls back to roomInfo's id: room_id "" with roomInfo id "42" gives
        // "42".
        val id = join.room_id?.takeIf { it.isNotBlank() } ?: join.roomInfo?.roomId
        // Throws IllegalArgumentException before any state is touched.
        require(!id.isNullOrBlank()) { "Room id is empty" }
        // Joining while in a room tears down the old session locally (chat room, RTC, queues) but
        // sends no quit request to the server.
        if (roomId != null) clearSession()
        roomId = id
        // A second bump after clearSession's, so the new session never shares a version with the
        // old one.
        roomSessionVersion++
        roomSessionId = join.roomSessionId
        firstInRoom = true
        // Starts the revision tracker afresh so the new room's first snapshot is not compared with
        // the old room's revisions.
        seatRevisions.startSession()
        heartThrottle.reset()
        (join.room_type ?: join.roomInfo?.roomType)?.let { roomTypeChanged.publish(it) }
        // The chat room session is tied to this version; its join result is checked against it.
        chatRoom.start(id, roomSessionVersion)
        // The diamond counter of this session starts empty; pushes and requests fill it in.
        PushCounterStore.entryFlow.value = CounterEntry(id, roomSessionVersion, GiftRecord())
        // Passes the current IM state at once, because the listener from init only fires when the
        // state changes.
        chatRoom.onConnectionChanged(
            RongIMClient.getInstance().currentConnectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
        )
        // The RTC channel is joined with the token from the join answer.
        RtcManager.joinRoom(id, AuthSession.getUserIdString(), AuthSession.getNickname(), agora.token)
        // One beat right away; the loop below waits a full interval before its first tick.
        startRoomHeart()
        startHeartLoop(roomSessionVersion)
    }

    /** The regular heartbeat of this session: a tick every [HEART_INTERVAL_MS], the seats reloaded every fifth. */
    private fun startHeartLoop(version: Long) {
        // At most one loop runs; an earlier one is stopped first.
        heartJob?.cancel()
        // A fresh consumer per loop, so its tick counting starts over with each session.
        val consumer = RoomHeartTaskConsumer<Long>(PIT_LIST_FALLBACK_TICKS)
        // Runs in the process lifecycle scope, so it outlives the room screens that started it.
        heartJob = ProcessLifecycleOwner.get().lifecycleScope.launch {
            var tick = 0L
            while (true) {
                delay(HEART_INTERVAL_MS)
                // Ends itself at the first tick after the session changed, even when no cancel
                // reached it.
                if (roomSessionVersion != version) break
                consumer.accept(tick++)
            }
        }
    }

    /** Leaves the room locally and tells the server; safe to call when not in a room. */
    fun leaveRoom() {
        // Does nothing when no room is set.
        val id = roomId ?: return
        // Read before clearSession sets it to null.
        val sessionId = roomSessionId
        // Local state goes first so screens see the user out at once; the server call follows in
        // the background.
        clearSession()
        // No request is sent when create returns null.
        RoomLeaveRequest.create(id, sessionId)?.let { request ->
            ProcessLifecycleOwner.get().lifecycleScope.launch {
                // Failures are caught and dropped; the local leave already stands.
                runCatching { roomApi.quitRoom(request.roomId, request.roomSessionId, request.idempotencyKey) }
            }
        }
    }

    /** The server already let the user out, so only the local state is cleared. */
    fun leaveRoomAfterServerConfirmation() {
        // Skipped outside a room, so no second version bump happens.
        if (roomId != null) clearSession()
    }

    /** Leaves and closes the room screens, e.g. after a ban or a logout. */
    fun leaveRoomAndCloseRoom() {
        // Leaves first, so the closing screens and the mini float refresh already see no room.
        leaveRoom()
        EventBus.getDefault().post(CloseRoomActivityEvent())
        RoomMiniFloatHelper.refresh()
    }

    fun quitChatRoom(roomId: String?) {
        // Blank ids are ignored; the IM chat room id is "room_" plus the room id.
        if (roomId.isNullOrBlank()) return
        RongIMClient.getInstance().quitChatRoom(chatRoomId(roomId), RoomLeaveCallback())
    }

    /**
     * Steps run in this order: stop the heartbeat and chat room session, quit the IM chat room and
     * RTC channel with the id captured at the top, then null the id and bump the version so
     * pending callbacks and reloads of the old session are dropped.
     */
    private fun clearSession() {
        val id = roomId
        heartJob?.cancel()
        heartJob = null
        chatRoom.stop()
        quitChatRoom(id)
        RtcManager.leaveChannel(id)
        roomId = null
        roomSessionVersion++
        roomSessionId = null
        roomInfoResp = null
        role = RoomRole.ROOM_NORMAL.roleValue
        pitListNew = null
        currentSeatCount = 0
        selfSeatMuted = false
        applyWheat = false
        rtcOnSeat = false
        otherRoomMicOn = false
        otherRoomStreamId = null
        cpLinks = null
        pkStatus = "unknown"
        seatRevisions.clear()
        seatVoice.reset()
        // Each record is cleared under its own lock, the same one its writers take.
        synchronized(messageRecord) { messageRecord.clear() }
        synchronized(giftRecord) { giftRecord.clear() }
        PushCounterStore.entryFlow.value = null
        // The effect queues share the RoomManager lock with their offer and poll methods.
        synchronized(this) {
            roomAnimQueue.clear()
            roomEntryEvents.clear()
            luckyGiftFragmentEvents.clear()
            luckyGiftActivityEvents.clear()
        }
        // Observers get an empty seat list and a zero queue count, so no seat of the left room
        // stays on screen.
        seatsUserInfo.publish(emptyList())
        wheatWaitCountChanged.publish(0)
        bannedChanged.publish(false) // a mute holds in its room only
    }

    /**
     * No-op outside a room or while the throttle holds; the reply is ignored, failures included.
     */
    fun startRoomHeart() {
        val id = roomId ?: return
        if (!heartThrottle.tryAcquire(SystemClock.elapsedRealtime(), false)) return
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            runCatching { roomApi.sendRoomHeart(id) }
        }
    }

    /** Keeps the room alive while the app is in the background. */
    fun startRoomBackgroundKeepAlive() {
        // The foreground service is started only while a room is set.
        if (!isInRoom()) return
        Utils.getApp().let { app ->
            app.startService(android.content.Intent(app, live.vopa.base.service.RoomForegroundService::class.java))
        }
    }

    /** After a reconnect the chat room is joined again and the seats are reloaded. */
    fun onRoomNetworkConnected() {
        if (!isInRoom()) return
        // The chat room is joined again before the seats are reloaded.
        chatRoom.restore()
        refreshPitList("network_connected", false)
    }

    // ---- room info ----

    fun updateRoomInfo(resp: RoomInfoResp) {
        val room = resp.roomInfo
        // An answer for another room is dropped, such as a late reply for the previous room; a
        // null id on either side lets it through.
        if (room.roomId != null && roomId != null && room.roomId != roomId) return
        roomInfoResp = resp
        role = room.role
        lottery_broadcast_is_show_all = room.lotteryBroadcastIsShowAll
        bgPicture = room.bgPicture
        bgSpecial = room.bgSpecial
        roomTypeChanged.publish(resp.roomType)
        roomNameChanged.publish(room.roomName.orEmpty())
        roomCoverChanged.publish(room.coverPicture.orEmpty())
        roomBgChanged.publish(room.bgPicture)
        // A missing popularity shows as "0"; a missing online count leaves the last one in place.
        roomHotChanged.publish(room.popularity ?: "0")
        room.onlineCount?.let { roomOnlineCountChanged.publish(it) }
        roomPlayingChanged.publish(room.playing)
        topic.publish(room.subject)
        roomCardiacChanged.publish(room.cardiacSwitch == 1)
        passwordStatusChanged.publish(room.isPassword == 1)
        bannedChanged.publish(resp.userInfo.banned == 1)
        topVipUserChanged.publish(resp.topVip)
        // wheat is a string; a value that is not a number leaves the mic mode unchanged.
        room.wheat?.toIntOrNull()?.let { wheatModeChanged.publish(it) }
        updateRoomApplyCount(room.applyCount)
        updateGlobalFloatScreenConfig(room.floatScreenConfig)
        val snapshot = resp.seats
        // The room info's seats are applied unless the tracker answers IGNORE, so an older
        // snapshot never overwrites newer seats.
        if (seatRevisions.acceptAuthoritative(resp.seatRevision, seatRevisions.getRevision(), true, true)
            != RoomSeatRevisionTracker.Decision.IGNORE
        ) {
            applySeats(snapshot, resp.time)
        }
        roomInfoChanged.publish(resp)
        publicScreenChanged.publish(room.chatStatus == 1)
        // Cleared only after the first full room info of the session was applied.
        firstInRoom = false
    }

    val currUserInfo: RoomUserBean?
        get() = roomInfoResp?.userInfo

    val roomType: Int
        /**
         * The published room type first (set on join), then the room info's, then 0.
         */
        @JvmName("roomTypeValue") get() = roomTypeChanged.value ?: roomInfoResp?.roomType ?: 0

    fun getRoomType(): Int = roomType

    val roomBgPicture: String? get() = bgPicture

    val roomBgSpecial: String? get() = bgSpecial

    /**
     * Unlike onRoomBackgroundEdited, these two setters publish nothing.
     */
    fun setRoomBgPicture(picture: String?) {
        bgPicture = picture
    }

    fun setRoomBgSpecial(special: String?) {
        bgSpecial = special
    }

    /**
     * A null total shows as "0".
     */
    fun setRoomOnlineCount(total: String?) {
        roomOnlineCountChanged.publish(total ?: "0")
    }

    fun onRoomNameEdited(name: String?) {
        roomNameChanged.publish(name.orEmpty())
    }

    @JvmStatic
    fun onRoomCoverEdited(cover: String?) {
        roomCoverChanged.publish(cover.orEmpty())
    }

    @JvmStatic
    fun onRoomBackgroundEdited(picture: String?, special: String?) {
        bgPicture = picture
        bgSpecial = special
        roomBgChanged.publish(picture)
    }

    fun updateSelfEntrySpecial(special: UserSpecialBean?) {
        // No-op until room info has arrived; only the user's special changes in the copied
        // snapshot.
        val resp = roomInfoResp ?: return
        roomInfoResp = resp.copy(userInfo = resp.userInfo.copy(special = special))
    }

    // ---- roles ----

    /** Owner, super manager and manager may manage the room. */
    @JvmStatic
    fun isManager(): Boolean = role == RoomRole.ROOM_HOST.roleValue ||
        role == RoomRole.ROOM_SUPER_MANAGER.roleValue || role == RoomRole.ROOM_MANAGER.roleValue

    /**
     * True by role, or when the logged-in id equals the owner's id in room info.
     */
    fun isOwner(): Boolean = role == RoomRole.ROOM_HOST.roleValue ||
        isOwner(AuthSession.getUserIdString())

    /**
     * A null or empty id is never the owner.
     */
    fun isOwner(userId: String?): Boolean =
        !userId.isNullOrEmpty() && userId == roomInfoResp?.ownerInfo?.userId

    fun isRoomMaster(userId: String?): Boolean = isOwner(userId)

    fun isShutUp(): Boolean = selfSeatMuted || roomInfoResp?.userInfo?.shutup == 1

    // ---- seats ----

    val isFreedomMode: Boolean
        /**
         * The published mic mode first, then room info's; 1 is free mic, a missing value counts as
         * not free.
         */
        @JvmName("freedomMode") get() = (wheatModeChanged.value ?: roomInfoResp?.roomInfo?.wheat?.toIntOrNull()) == 1

    fun isFreedomMode(): Boolean = isFreedomMode

    val isOnWheat: Boolean
        @JvmName("onWheat") get() = selfSeat() != null

    fun isOnWheat(): Boolean = isOnWheat

    val selfPitNumber: String?
        @JvmName("selfPitNumberValue") get() = selfSeat()?.number

    @JvmStatic
    fun getSelfPitNumber(): String? = selfPitNumber

    private fun selfSeat(): RoomUpWheatSeatBean? {
        // Without a logged-in user id there is no own seat.
        val self = AuthSession.getUserIdString().takeIf { it.isNotEmpty() } ?: return null
        // A seat is the user's when either its user_id or its nested user's id equals the
        // logged-in id.
        return currentSeats().firstOrNull { it?.user_id == self || it?.user?.id == self }
    }

    private fun currentSeats(): List<RoomUpWheatSeatBean?> =
        seatsUserInfo.value ?: pitListNew?.seats ?: emptyList()

    /**
     * Both sides are trimmed: " 3" finds the seat numbered "3".
     */
    fun getPitInfoNew(pitNumber: String): RoomUpWheatSeatBean? =
        currentSeats().firstOrNull { it?.number?.trim() == pitNumber.trim() }

    /** Applies a seat snapshot of the current session; returns whether it was applied. */
    fun updateRoomSeatSnapshot(roomId: String?, sessionVersion: Long, snapshot: RoomSeatSnapshot?): Boolean =
        updateRoomSeatSnapshot(roomId, sessionVersion, snapshot?.seatRevision, snapshot?.seats, null, 0L, false)

    /**
     * Returns true only when the seats were applied; a reload started on a missing revision still
     * returns false.
     */
    fun updateRoomSeatSnapshot(
        roomId: String?,
        sessionVersion: Long,
        seatRevision: Long?,
        seats: List<RoomUpWheatSeatBean>?,
        action: String?,
        time: Long,
        realtime: Boolean,
    ): Boolean {
        // A null list or a room or version other than the current session's is refused.
        if (seats == null || !isCurrentSession(roomId, sessionVersion)) return false
        when (seatRevisions.accept(seatRevision)) {
            RoomSeatRevisionTracker.Decision.IGNORE -> return false
            RoomSeatRevisionTracker.Decision.RECOVER -> {
                // The revision chain has a gap, so the full list is fetched instead; the action,
                // if any, becomes the reload's reason.
                refreshPitList(action ?: "revision_missing", false)
                return false
            }
            else -> Unit
        }
        // Realtime pushes are merged into the current seats; when the merger returns null the
        // pushed list is used as is.
        val merged = if (realtime) WheatSeatSnapshotMerger.mergeRealtimeSnapshot(currentSeats(), seats) ?: seats else seats
        applySeats(merged, time)
        return true
    }

    /** Seats carried by a push without a revision replace their numbers in the current list. */
    fun updateWheatListFromPartialSnapshot(time: Long, seats: List<RoomUpWheatSeatBean>?) {
        if (seats.isNullOrEmpty() || !isInRoom()) return
        // Seats are keyed by number; with duplicate numbers the last one wins.
        val byNumber = seats.associateBy { it.number }
        // Only positions already in the list are replaced: current seats 1, 2, 3 and a push of
        // seat 2 give 1, pushed 2, 3; a pushed number not in the list is dropped.
        applySeats(currentSeats().map { seat -> seat?.let { byNumber[it.number] } ?: seat }, time)
    }

    private fun applySeats(seats: List<RoomUpWheatSeatBean?>, time: Long) {
        // Mute states are laid over the seats first, so every copy published below carries them.
        seatVoice.applyToSnapshot(roomId, seats)
        // Keeps only the non-null seats while number counts every position; a revision of 0 or
        // less is stored as null.
        pitListNew = RoomUpWheatResp(
            number = seats.size.toString(),
            seats = seats.filterNotNull(),
            time = time,
            seatRevision = seatRevisions.getRevision().takeIf { it > 0L },
        )
        currentSeatCount = seats.size
        // Published only on change; an empty list (as on leave) keeps the last seat mode.
        if (seatMode.value != seats.size && seats.isNotEmpty()) seatMode.publish(seats.size)
        seatsUserInfo.publish(seats)
        // The seat views (and the queue and gift panels) redraw from the seat event they subscribe to.
        EventBus.getDefault().post(RoomWheatSeatEvent(roomId, seats.filterNotNull(), null))
        // The user's own seat appearing or going switches the RTC role: a broadcaster is heard.
        val self = AuthSession.getUserIdString().takeIf { it.isNotEmpty() }
        // RTC is switched only when the own seat appears or goes, tracked by rtcOnSeat, so
        // repeated snapshots do not re-send the role.
        val ownSeat = self?.let { id -> seats.firstOrNull { it?.user_id == id || it?.user?.id == id } }
        if (ownSeat != null && !rtcOnSeat) RtcManager.applyWheat(ownSeat.number)
        else if (ownSeat == null && rtcOnSeat) RtcManager.downWheat()
        rtcOnSeat = ownSeat != null
    }

    /**
     * This user's gift sent in [roomId]: the seats in the server's answer (their new charm values)
     * go into the seat list at once, before the room's push. An answer without seats reloads the
     * list, but only for the last send of a batch ([moreToCome] false), so a batch reloads once.
     */
    fun handlerGiveGift(gift: GiveGiftBean?, roomId: String?, moreToCome: Boolean = false) {
        // Ignored when the gift was sent in another room than the current one.
        if (!isInRoom() || roomId != this.roomId) return
        val seats = gift?.seats
        // The answer's time orders the seats; without one the local clock is used.
        if (!seats.isNullOrEmpty()) updateWheatListFromPartialSnapshot(gift.time ?: System.currentTimeMillis(), seats)
        else if (!moreToCome) refreshPitList("give_gift", false)
    }

    /**
     * This user's blind box given in the current room: the answer carries no seats, so the seat
     * list (the new charm values) is loaded again.
     */
    fun handlerGiveMangHe(result: live.vopa.base.bean.GiveGiftResp?) {
        // The result is not read; only the current room's seats are reloaded.
        if (!isInRoom()) return
        refreshPitList("give_mang_he", false)
    }

    /**
     * Invites [userId] onto seat [number] of the current room (the hold-mic list). True once the
     * server accepted the invitation; otherwise its message (if any) is toasted and false returned.
     */
    suspend fun inviteVipSeat(number: Int, userId: String): Boolean {
        val id = roomId ?: return false
        // A failed call gives a null body, so false is returned without a toast.
        val body = runCatching { roomApi.createSeatInvitation(id, number.toString(), userId).body() }.getOrNull()
        if (body?.code == 200) return true
        (body?.message ?: body?.msg)?.takeIf { it.isNotBlank() }?.let { unnamed.ToastUtils2.show(it) }
        return false
    }

    /** Reloads the seats from the server, e.g. when a push could not be ordered. */
    fun refreshPitList(reason: String, fallback: Boolean) {
        // Room and version are captured now, so a reply arriving after a leave or rejoin fails the
        // session check and is dropped.
        val id = roomId ?: return
        val version = roomSessionVersion
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            runCatching {
                // Only the data of a code-200 answer is applied, through the snapshot path without
                // realtime merge.
                val data = roomApi.getPitList(id).body()?.takeIf { it.code == 200 }?.data
                if (data != null) updateRoomSeatSnapshot(id, version, data)
            }
        }
    }

    /**
     * The mute state is stored even for another room; the seats are republished only for the
     * current one.
     */
    fun updateSeatMuteState(roomId: String?, pitNumber: String?, muted: Boolean) {
        seatVoice.update(roomId, pitNumber, muted)
        if (roomId != this.roomId) return
        val seats = currentSeats()
        seatVoice.applyToSnapshot(roomId, seats)
        seatsUserInfo.publish(seats)
    }

    fun updateSelfSeatMuteState(muted: Boolean) {
        selfSeatMuted = muted
        // Also mutes or unmutes the local mic in RTC.
        RtcManager.updateSeatMicMuteState(muted)
    }

    fun updateWheatMode(wheat: Int) {
        wheatModeChanged.publish(wheat)
    }

    fun updateWheatModeFromSnapshot(roomId: String?, sessionVersion: Long, seatRevision: Long?, wheat: Int, list: List<*>) {
        // Applied only for the current session and when the revision matches the seat snapshot now
        // shown.
        if (!isCurrentSession(roomId, sessionVersion) || !seatRevisions.matchesCurrentSnapshot(seatRevision)) return
        updateWheatMode(wheat)
        updateRoomApplyCount(list)
    }

    fun updateRoomApplyCount(count: Int) {
        // Negative counts are clamped to 0.
        wheatWaitCountChanged.publish(count.coerceAtLeast(0))
    }

    fun updateRoomApplyCount(list: List<*>?) {
        // A null list counts as 0.
        updateRoomApplyCount(list?.size ?: 0)
    }

    fun setApplyWheat(apply: Boolean) {
        applyWheat = apply
    }

    fun setOtherRoomMicSwitch(on: Boolean) {
        otherRoomMicOn = on
        syncOtherRoomStream()
    }

    fun setOtherRoomHostStreamId(streamId: String?) {
        // When the stream id changes, pulling the old stream stops before the new id is stored.
        if (otherRoomStreamId != null && otherRoomStreamId != streamId) RtcManager.stopPullOtherRoomStream(otherRoomStreamId)
        otherRoomStreamId = streamId
        syncOtherRoomStream()
    }

    private fun syncOtherRoomStream() {
        // Nothing happens until a stream id is known; then the mic switch decides pull or stop.
        val streamId = otherRoomStreamId ?: return
        if (otherRoomMicOn) RtcManager.pullOtherRoomStream(streamId) else RtcManager.stopPullOtherRoomStream(streamId)
    }

    fun updateCpLinks(snapshot: RoomCpLinkSnapshot, sessionVersion: Long) {
        // Dropped unless both the session version and the room id match.
        if (sessionVersion == roomSessionVersion && snapshot.roomId == roomId) cpLinks = snapshot
    }

    fun replaceRoomCpLinks(sessionVersion: Long, snapshot: RoomCpLinkSnapshot) = updateCpLinks(snapshot, sessionVersion)

    /**
     * The session is current only when in a room and both id and version match.
     */
    private fun isCurrentSession(roomId: String?, sessionVersion: Long): Boolean =
        isInRoom() && roomId == this.roomId && sessionVersion == roomSessionVersion

    // ---- public screen ----

    fun addMessage(message: Message, notify: Boolean = true, messageId: Int? = null) {
        // Only text messages go to the public screen; others are ignored.
        val content = message.content as? TextMessage ?: return
        // A given messageId overrides the message's own.
        record(content, messageId ?: message.messageId, notify)
    }

    fun addMessage(content: TextMessage, messageId: Int) = record(content, messageId, true)

    private fun record(content: TextMessage, messageId: Int, notify: Boolean) {
        // Stamped with the local clock at recording time.
        val info = EMMessageInfo(content).apply {
            id = messageId
            time = System.currentTimeMillis()
        }
        synchronized(messageRecord) {
            messageRecord.add(info)
            // Oldest entries go once the record passes 200.
            while (messageRecord.size > MAX_MESSAGES) messageRecord.removeAt(0)
        }
        // Posted outside the lock so listeners never run while it is held.
        if (notify) LiveEventBus.get("newRoomMessage", EMMessageInfo::class.java).post(info)
    }

    fun clearAllPublicScreenMessages() {
        // Clearing notifies nobody.
        synchronized(messageRecord) { messageRecord.clear() }
    }

    fun showOpenPublicScreenMsg() = addStatusMessage(Utils.getApp().getString(R.string.open_common_screen))

    fun showClosePublicScreenMsg() = addStatusMessage(Utils.getApp().getString(R.string.common_screen_is_close))

    fun addSwitchCardiacMsg(open: Boolean) =
        addStatusMessage(Utils.getApp().getString(if (open) R.string.open_charm else R.string.close_charm))

    /** A local screen-status line (message type 1) for the current room. */
    private fun addStatusMessage(text: String) {
        // No line is added outside a room.
        val id = roomId ?: return
        val content = TextMessage.obtain(text)
        // The line is tagged through its extra JSON with the screen-status type and the room id.
        content.extra = """{"type":${EMMessageInfo.SRLiveRoomChatMsgTypeScreenStatus},"room_id":"$id"}"""
        // Local lines use message id 0.
        record(content, 0, true)
    }

    fun addCpAnnouncement(announcement: RoomCpAnnouncement) {
        // Announcements for other rooms are dropped.
        if (announcement.roomId != roomId) return
        addExtraMessage(mapOf("room_id" to roomId, "_local_cp_announcement" to announcement))
    }

    fun addGiftBroadcastAnnouncement(message: GlobalGiftFloatScreenMessage) {
        // A message that cannot be turned into a gift line is dropped before the room check; an
        // empty room id passes that check.
        val gift = RoomGiftPublicMessage.from(message) ?: return
        if (!isInRoom() || (!message.roomId.isNullOrEmpty() && message.roomId != roomId)) return
        addExtraMessage(mapOf("room_id" to roomId, "type" to EMMessageInfo.SRLiveRoomChatMsgTypeGiftManyPeople, "room_gift" to gift))
    }

    /** A gift event on the public screen: one line a sender and gift, naming its recipients. */
    fun addGiftPublicMessages(model: RoomGiveGiftModel) {
        // Each gift line from the model becomes its own public-screen message.
        if (!isInRoom() || (!model.room_id.isNullOrEmpty() && model.room_id != roomId)) return
        RoomGiftPublicMessage.from(model).forEach { gift ->
            addExtraMessage(mapOf("room_id" to roomId, "type" to EMMessageInfo.SRLiveRoomChatMsgTypeGiftManyPeople, "room_gift" to gift))
        }
    }

    fun addGiftRecord(model: RoomGiveGiftModel) {
        synchronized(giftRecord) {
            giftRecord.add(model)
            // Same cap of 200 as the message record.
            while (giftRecord.size > MAX_MESSAGES) giftRecord.removeAt(0)
        }
    }

    private fun addExtraMessage(extra: Map<String, Any?>) {
        // The text stays empty; the JSON extra carries the whole content.
        val content = TextMessage.obtain("")
        content.extra = Gson().toJson(extra)
        record(content, 0, true)
    }

    // ---- effect queues ----

    internal fun getRoomAnimQueue(): RoomGiftAnimationQueue<Any> = roomAnimQueue

    fun addBroadcastAnim(item: Any?, fromSelf: Boolean) {
        if (item == null) return
        synchronized(this) {
            // Queued with the local time and NORMAL priority; fromSelf is handed to the queue with
            // the item.
            roomAnimQueue.offer(item, fromSelf, RoomGiftAnimationQueue.Priority.NORMAL, System.currentTimeMillis())
        }
        // The flag wakes the observer, which then reads the queue.
        receiveBroadcastAnim.publish(true)
    }

    fun addRoomEntryEvent(event: RoomUserJoinModel) {
        // Queued under the RoomManager lock with a cap of 50.
        synchronized(this) { VisualEventQueue.enqueue(roomEntryEvents, event, MAX_VISUAL_EVENTS, false) }
        receiveRoomEntryEvent.publish(true)
    }

    /**
     * Takes the oldest entry, or null when the deque is empty.
     */
    fun pollRoomEntryEvent(): RoomUserJoinModel? = synchronized(this) { roomEntryEvents.pollFirst() }

    fun removeRoomEntryEvent(event: RoomUserJoinModel) {
        synchronized(this) { roomEntryEvents.remove(event) }
    }

    fun addLuckyGiftFragmentEvent(event: Any) {
        synchronized(this) { VisualEventQueue.enqueue(luckyGiftFragmentEvents, event, MAX_VISUAL_EVENTS, false) }
        receiveLuckyGiftFragmentEvent.publish(true)
    }

    fun pollLuckyGiftFragmentEvent(): Any? = synchronized(this) { luckyGiftFragmentEvents.pollFirst() }

    fun addLuckyGiftActivityEvent(event: Any) {
        synchronized(this) { VisualEventQueue.enqueue(luckyGiftActivityEvents, event, MAX_VISUAL_EVENTS, false) }
        receiveLuckyGiftActivityEvent.publish(true)
    }

    @JvmStatic
    fun pollLuckyGiftActivityEvent(): Any? = synchronized(this) { luckyGiftActivityEvents.pollFirst() }

    // ---- global float screens ----

    fun addGlobalFloatScreen(event: GlobalFloatScreenEvent) {
        // Marked as the user's own only when the trigger id is not empty and is the logged-in
        // user's.
        val self = event.triggerUserId.isNotEmpty() && AuthSession.isCurrentUser(event.triggerUserId)
        // The queue may refuse an event; observers are told only of accepted ones.
        val accepted = synchronized(floatScreens) { floatScreens.offer(event, self) }
        if (accepted) receiveGlobalFloatScreen.publish(event)
    }

    fun showCpFloatScreen(message: live.vopa.base.bean.CpFloatScreenMessage?, announcement: RoomCpAnnouncement?, triggeredAt: Long) {
        // Either part may be null; each present part is shown on its own.
        message?.let { addGlobalFloatScreen(GlobalFloatScreenEvent.Cp(triggeredAt, it)) }
        announcement?.let { addCpAnnouncement(it) }
    }

    @JvmStatic
    fun hasGlobalFloatScreen(): Boolean = synchronized(floatScreens) { floatScreens.hasPending() }

    @JvmStatic
    fun pollGlobalFloatScreen(): GlobalFloatScreenEvent? = synchronized(floatScreens) { floatScreens.poll() }

    @JvmStatic
    fun finishGlobalFloatScreen(eventId: String) = synchronized(floatScreens) { floatScreens.finish(eventId) }

    @JvmStatic
    fun requeueGlobalFloatScreen(eventId: String) = synchronized(floatScreens) { floatScreens.requeuePlaying(eventId) }

    @JvmStatic
    fun clearGlobalFloatScreens() = synchronized(floatScreens) { floatScreens.discardPending() }

    fun updateGlobalFloatScreenConfig(config: RoomFloatScreenConfig?) {
        // The new config is applied under the queue's lock.
        synchronized(floatScreens) { floatScreens.updateConfig(config) }
    }

    /**
     * Room "42" maps to chat room "room_42".
     */
    private fun chatRoomId(roomId: String): String = "room_$roomId"

    /** setValue on the main thread, postValue from any other. */
    private fun <T> MutableLiveData<T>.publish(value: T) {
        // setValue delivers at once on the main thread; postValue delivers later, and of several
        // posts before delivery observers get only the last.
        if (Looper.myLooper() == Looper.getMainLooper()) this.value = value else postValue(value)
    }
}
