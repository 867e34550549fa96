package live.vopa.base.manager

import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.os.VibrationEffect
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import io.rong.imlib.model.Message
import io.rong.message.CommandMessage
import io.rong.message.TextMessage
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import live.vopa.base.R
import live.vopa.base.bean.AnimFaceEvent
import live.vopa.base.bean.CpFloatScreenMessage
import live.vopa.base.bean.CrystalGameNotifyBean
import live.vopa.base.bean.GlobalFloatScreenEvent
import live.vopa.base.bean.GlobalGameFloatScreenMessage
import live.vopa.base.bean.GlobalGiftFloatScreenMessage
import live.vopa.base.bean.LiveSeatInvitationBean
import live.vopa.base.bean.LoveLineStatusUpdate
import live.vopa.base.bean.LuckyCardGrantMessage
import live.vopa.base.bean.LuckyGiftBroadcastMessage
import live.vopa.base.bean.LuckyGiftDisplayFormatter
import live.vopa.base.bean.LuckyGiftRoomAnimationMessage
import live.vopa.base.bean.LuckyGiftSignalMessage
import live.vopa.base.bean.PushExtraBean
import live.vopa.base.bean.RecommendAnchorMsg
import live.vopa.base.bean.RecommendRoomMsg
import live.vopa.base.bean.ReplyRecommendAnchorMsg
import live.vopa.base.bean.RoomCpAnnouncement
import live.vopa.base.bean.RoomCpLinkSnapshot
import live.vopa.base.bean.RoomCupFloatScreenMessage
import live.vopa.base.bean.RoomFishingModel
import live.vopa.base.bean.RoomGiftModel
import live.vopa.base.bean.RoomGiveGiftModel
import live.vopa.base.bean.RoomPKStatusBean
import live.vopa.base.bean.RoomRole
import live.vopa.base.bean.RoomUserJoinModel
import live.vopa.base.bean.SingleRoomTopicChange
import live.vopa.base.bean.TopVipUserEvent
import live.vopa.base.bean.room.queue.QueueBean
import live.vopa.base.bean.room.queue.SeatMicBean
import unnamed.DiamondCounterPush
import live.vopa.base.event.AddRemoveManagerEvent
import live.vopa.base.event.ClearRoomChatEvent
import live.vopa.base.event.CpInvitationCommand
import live.vopa.base.event.FingerGuessModel
import live.vopa.base.event.HeadLineInfo
import live.vopa.base.event.LuckyCardReceiveEvent
import live.vopa.base.event.LuckyGiftHighMultiplierEvent
import live.vopa.base.event.LuckyGiftMarqueeEvent
import live.vopa.base.event.PetLuckyValueChangeEvent
import live.vopa.base.event.RoomApplyWheatCountModel
import live.vopa.base.event.RoomBackgroundModel
import live.vopa.base.event.RoomBanWheatEvent
import live.vopa.base.event.RoomBanWheatModel
import live.vopa.base.event.RoomBannedModel
import live.vopa.base.event.RoomClearCardiacAllModel
import live.vopa.base.event.RoomClearCardiacModel
import live.vopa.base.event.RoomClosePitModel
import live.vopa.base.event.RoomCountDownModel
import live.vopa.base.event.RoomFaceEvent
import live.vopa.base.event.RoomGiftEvent
import live.vopa.base.event.RoomGiftImEvent
import live.vopa.base.event.RoomJoinMountModel
import live.vopa.base.bean.RoomJoinNobilityModel
import live.vopa.base.event.RoomKickOutModel
import live.vopa.base.event.RoomManagerModel
import live.vopa.base.event.RoomNameModel
import live.vopa.base.event.RoomNoticeModel
import live.vopa.base.event.RoomPopularityEvent
import live.vopa.base.event.RoomRollModel
import live.vopa.base.event.RoomSwitchdModel
import live.vopa.base.event.RoomToneEvent
import live.vopa.base.event.RoomUserBanWheatEvent
import live.vopa.base.event.RoomWheatSeatEvent
import live.vopa.base.event.StagePropertyEvent
import live.vopa.base.event.TopicUserCountEvent
import live.vopa.base.event.WalletUpdateEvent
import live.vopa.base.event.pk.RoomPKApplyEvent
import live.vopa.base.event.pk.RoomPKMatchResultEvent
import live.vopa.base.event.pk.RoomPKStartEvent
import live.vopa.base.event.pk.RoomPKUpdateEvent
import live.vopa.base.event.pk.RoomPitPkProgressUpdateEvent
import live.vopa.base.event.pk.RoomPitPkResultEvent
import live.vopa.base.event.pk.RoomPitPkStart
import live.vopa.base.event.pk.RoomPkEndEvent
import live.vopa.base.event.pk.SinglePkMicChangeEvent
import live.vopa.base.fragment.SeatInvitationDialogFragment
import org.json.JSONException
import org.json.JSONObject
import unnamed.AppContextProvider as AppContextHolder
import unnamed.AppLogger
import unnamed.AppUtils
import unnamed.AuthSession
import unnamed.CoroutineLauncher
import unnamed.mergeDiamondCounterUpdates
import unnamed.EventHub
import unnamed.GsonUtils
import com.google.gson.reflect.TypeToken as JsonTypes
import unnamed.JsonUtils
import unnamed.LuckyGiftVibration
import unnamed.PushCounterStore
import unnamed.ToastUtils3

object MessageHandler {

    /**
     * LEGACY_BLIND_BOX_GIFT goes down the same path as BLIND_BOX_GIFT.
     */
    object RoomMessageCode {
        const val GIFT = 5020
        const val BLIND_BOX_GIFT = 5095
        const val LEGACY_BLIND_BOX_GIFT = 15095
        const val LUCKY_CARD_PUBLIC_MESSAGE = 5130
        const val LUCKY_CARD_ROOM_ANIMATION = 5122
        const val DIAMOND_COUNTER_UPDATE = 5234
        const val SEAT_INVITATION_CREATED = 5120
        const val SEAT_INVITATION_RESULT = 5121
        const val LUCKY_GIFT_COIN_PUBLIC_MESSAGE = 5128
        const val LUCKY_GIFT_VIBRATION = 5125
        const val LUCKY_GIFT_MARQUEE = 5124
        const val LUCKY_GIFT_ROOM_ANIMATION = 5126
        const val LUCKY_GIFT_FULL_SERVER_BROADCAST = 5127
        const val LUCKY_GIFT_DIAMOND_PUBLIC_MESSAGE = 5129
        const val LUCKY_GIFT_HIGH_MULTIPLIER_ANIMATION = 5123
        const val GLOBAL_GIFT_FLOAT_SCREEN = 5132
        const val GLOBAL_GAME_FLOAT_SCREEN = 5133
        const val ROOM_CUP_CHAMPION_FLOAT_SCREEN = 5134
    }

    object GlobalMessageCode {
        const val GLOBAL_CP_INVITATION_CHANGED = 7321
        const val GLOBAL_CP_RELATION_CHANGED = 7322
        const val GLOBAL_CP_LEVEL_CHANGED = 7323
        const val GLOBAL_CP_INVITATION = 7320
    }

    /**
     * Keys map to the elapsedRealtime at which they were first handled. Insertion order is what
     * makes oldest-first eviction possible.
     */
    private val handledLuckyMessageKeys = LinkedHashMap<String, Long>() // 房间内有限的 IM 消息去重窗口。
    private const val MAX_LUCKY_MESSAGE_KEYS = 200
    private const val LUCKY_MESSAGE_DEDUP_WINDOW_MS = 60_000L
    private const val ROOM_BAN_LEAVE_DELAY_MILLIS = 1_200L

    const val THEME_TOPIC = "theme_push"

    @Volatile
    internal var isHandlingRoomBan: Boolean = false

    var pitListTime: Long = 0 // 麦位时间戳
    var popTime: Long = 0 // 人气时间戳
    var cardiacTime: Long = 0

    fun <T> convert(message: String, clazz: Class<T>): T {
        return GsonUtils.fromJson(clazz, message)
    }

    @Throws(JSONException::class)
    fun receiveMessage(message: Message, expectedSessionToken: String? = null) {
        val messageContent = message.content as CommandMessage
        val cmdName = messageContent.name
        val cmdData = messageContent.data
        val targetId = message.targetId
        AppLogger.debug("handleCmdMessage receiveMessage cmd" + GsonUtils.toJson(messageContent))
        // Order matters. The account-ban check runs before anything else and may consume the
        // command. The theme topic is handled before the empty check, so an empty cmdData there
        // reaches JSONObject and throws JSONException out of this method.
        if (AccountBanHandler.handleCommand(cmdName, cmdData, expectedSessionToken)) {
            return
        }
        if (cmdName == THEME_TOPIC) {
            handlerThemeMessage(cmdData)
            return
        }
        if (TextUtils.isEmpty(cmdName) || TextUtils.isEmpty(cmdData)) {
            return
        }
        // Global messages are consumed here, before the room_ and user_ target filters below. They
        // are therefore handled whatever room the client is in.
        if (handleAppGlobalMessage(cmdData, targetId, message.uId, expectedSessionToken)) {
            return
        }
        // Chat parsing runs for every command that was not global, before the game_sugar and room
        // filters. It uses getInt/getString, so a payload without "type" or "msg" throws here and
        // room handling is skipped.
        handlerChatMessage(cmdData)
        if (cmdName.startsWith("game_sugar")) // 七彩糖果
            return
        // If RoomManager.roomId is null the expected target becomes "room_null". In that case
        // every room_ target is rejected.
        if (targetId.startsWith("room_") && targetId != String.format(
                "room_%s",
                RoomManager.roomId
            )
        ) {
            AppLogger.log(
                Log.DEBUG,
                "RCloud_cmd_msg",
                "不接收非当前房间的推送 targetId：" + targetId + "  RoomManager.roomId " + RoomManager.roomId
            )
            return
        }
        if (cmdName.startsWith("user_") && cmdName != String.format(
                "user_%s",
                AuthSession.getUserIdString()
            )
        ) {
            return
        }
        handlerRoomMessage(cmdData, targetId, message.uId)
    }

    private fun handleAppGlobalMessage(
        cmdData: String,
        targetId: String?,
        messageUid: String?,
        expectedSessionToken: String?,
    ): Boolean {
        // Unparseable data or a missing "type" (read as -1) falls through to the else branch and
        // returns false. The message then continues down the room path.
        val root = runCatching { JSONObject(cmdData) }.getOrNull() ?: return false
        val type = root.optInt("type", -1)
        return when (type) {
            7325 -> {
                // A null expectedSessionToken means the caller did not bind the message to a
                // session, so it is accepted. Otherwise it must still match the current login.
                if (expectedSessionToken == null || expectedSessionToken == AuthSession.getToken()) {
                    val msgContent = root.opt("msg")?.toString().orEmpty()
                    val message = CpFloatScreenMessage.fromJson(msgContent)
                    val announcement = if (message != null) {
                        message.roomAnnouncement()
                    } else {
                        RoomCpAnnouncement.fromGlobalFloat(msgContent)
                    }
                    // Room session version and token are captured now and compared again on the
                    // main thread. This drops the float screen if the user left the room or
                    // switched account before the coroutine runs.
                    val sessionVersion = RoomManager.roomSessionVersion
                    val token = AuthSession.getToken()
                    // "time" is in seconds. The upper bound is just above Long.MAX_VALUE / 1000,
                    // so the largest accepted value (9_223_372_036_854_775) times 1000 still fits
                    // in a Long. Zero, negative or non-numeric values fall back to the current
                    // time.
                    val triggeredAt = message?.triggeredAt
                        ?: root.optString("time").toLongOrNull()
                            ?.takeIf { it in 1L..<9_223_372_036_854_776L }
                            ?.let { it * 1_000L }
                        ?: System.currentTimeMillis()
                    if (announcement != null || message != null) {
                        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {
                            if (AuthSession.getToken() != token || RoomManager.roomSessionVersion != sessionVersion) {
                                return@launch
                            }
                            RoomManager.showCpFloatScreen(message, announcement, triggeredAt)
                        }
                    }
                }
                true
            }

            GlobalMessageCode.GLOBAL_CP_INVITATION_CHANGED,
            GlobalMessageCode.GLOBAL_CP_RELATION_CHANGED,
            GlobalMessageCode.GLOBAL_CP_LEVEL_CHANGED,
            GlobalMessageCode.GLOBAL_CP_INVITATION -> {
                // This path still returns true, so a message for a stale session is swallowed
                // rather than treated as a room message.
                if (expectedSessionToken != null && expectedSessionToken != AuthSession.getToken()) {
                    return true
                }
                handleGlobalCpInvitation(
                    messageType = type,
                    msgContent = root.opt("msg")?.toString().orEmpty(),
                    sentAtMillis = root.optString("time").toLongOrNull()
                        ?.takeIf { it in 1L..<9_223_372_036_854_776L }
                        ?.let { it * 1_000L },
                    messageUid = messageUid,
                )
                true
            }

            RoomMessageCode.LUCKY_GIFT_FULL_SERVER_BROADCAST,
            RoomMessageCode.GLOBAL_GIFT_FLOAT_SCREEN,
            RoomMessageCode.GLOBAL_GAME_FLOAT_SCREEN,
            RoomMessageCode.ROOM_CUP_CHAMPION_FLOAT_SCREEN -> {
                val msgContent = root.opt("msg")?.toString().orEmpty()
                // A blank "msg" is dropped, but the message is still reported as handled.
                if (msgContent.isNotBlank()) {
                    when (type) {
                        RoomMessageCode.LUCKY_GIFT_FULL_SERVER_BROADCAST -> {
                            handleLuckyGiftFloatBroadcast(msgContent, messageUid)
                        }

                        RoomMessageCode.GLOBAL_GIFT_FLOAT_SCREEN -> handleGiftFloatScreen(msgContent, messageUid)
                        RoomMessageCode.GLOBAL_GAME_FLOAT_SCREEN -> handleGameFloatScreen(msgContent, messageUid)
                        RoomMessageCode.ROOM_CUP_CHAMPION_FLOAT_SCREEN -> handleRoomCupFloatScreen(msgContent, messageUid)
                    }
                }
                true
            }

            else -> false
        }
    }

    private fun handleGlobalCpInvitation(
        messageType: Int,
        msgContent: String,
        sentAtMillis: Long?,
        messageUid: String?,
    ) {
        val userId = AuthSession.getUserIdString().takeUnless { it.isBlank() } ?: return
        if (msgContent.isBlank()) return
        EventHub.getDefault().post(
            CpInvitationCommand(
                messageType,
                msgContent,
                userId,
                AuthSession.getToken(),
                System.currentTimeMillis(),
                sentAtMillis,
                messageUid,
            )
        )
    }

    private fun handleDiamondCounter(msg: JSONObject?, messageUid: String?) {
        val payload = run {
            // Any missing or non-positive required field turns the whole push into null and it is
            // dropped with a warning. event_at_ms is preferred, with server_time as the fallback.
            if (msg == null || msg.optString("type") != "ROOM_DIAMOND_COUNTER_UPDATE") return@run null
            val event = DiamondCounterPush.Event.entries.firstOrNull { it.name == msg.optString("event") }
                ?: return@run null
            val pushRoomId = msg.optLong("room_id").takeIf { it > 0L }?.toString() ?: return@run null
            val pushTaskId = msg.optLong("task_id").takeIf { it > 0L } ?: return@run null
            val serverTimeMs = msg.optLong("event_at_ms").takeIf { it > 0L }
                ?: JsonUtils.optLongOrNull("server_time", msg)
                ?: return@run null
            val updates = LinkedHashMap<String, Long>()
            val array = msg.optJSONArray("updates")
            // Entries with no positive user id or a negative diamond count are skipped. A repeated
            // user id keeps the last value seen.
            for (index in 0 until (array?.length() ?: 0)) {
                val item = array?.optJSONObject(index) ?: continue
                val userId = item.optLong("user_id").takeIf { it > 0L }?.toString() ?: continue
                val diamonds = item.optLong("diamonds", -1L).takeIf { it >= 0L } ?: continue
                updates[userId] = diamonds
            }
            DiamondCounterPush(
                event,
                pushRoomId,
                pushTaskId,
                JsonUtils.optLongOrNull("started_at", msg),
                JsonUtils.optLongOrNull("planned_end_at", msg),
                serverTimeMs,
                updates,
                msg.optString("operator_nickname").takeIf { it.isNotBlank() },
            )
        }
        if (payload == null) {
            AppLogger.warn("DiamondCounter", "drop invalid push uid=$messageUid msg=$msg")
            return
        }
        val taskId = payload.taskId
        val roomId = payload.roomId
        val kind = payload.event
        val targetRoomId = RoomManager.roomId
        val sessionVersion = RoomManager.roomSessionVersion

        var applied = false
        // Pushes for another room are only logged, with applied=false.
        if (roomId == targetRoomId) {
            applied = when (kind) {
                DiamondCounterPush.Event.STARTED -> {
                    // emitEvent runs only when the store update returned true. The trailing let {
                    // true } makes a successful update count as applied whatever emitEvent
                    // returns. A payload that toEntry rejects yields false.
                    PushCounterStore.toEntry(payload)?.let { entry ->
                        PushCounterStore.compareAndUpdate(
                            targetRoomId,
                            sessionVersion,
                            true,
                        ) { counters -> PushCounterStore.updateEntry(counters, entry.key, entry) }
                    } == true && PushCounterStore.emitEvent(targetRoomId, kind).let { true }
                }

                DiamondCounterPush.Event.REPLACED -> PushCounterStore.compareAndUpdate(
                    targetRoomId,
                    sessionVersion,
                    false,
                ) { current ->
                    if (current.taskId != taskId) current else mergeDiamondCounterUpdates(current, payload)
                }

                DiamondCounterPush.Event.CLEARED -> PushCounterStore.compareAndUpdate(
                    targetRoomId,
                    sessionVersion,
                    true,
                ) { it.copy(userDiamonds = emptyMap()) }.also { cleared ->
                    if (cleared) PushCounterStore.emitEvent(targetRoomId, kind)
                }

                DiamondCounterPush.Event.DURATION_UPDATED -> {
                    PushCounterStore.toEntry(payload)?.let { entry ->
                        PushCounterStore.compareAndUpdate(
                            targetRoomId,
                            sessionVersion,
                            true,
                        ) { counters -> PushCounterStore.updateEntry(counters, entry.key, entry) }
                    } == true && PushCounterStore.emitEvent(targetRoomId, kind).let { true }
                }

                DiamondCounterPush.Event.ENDED -> PushCounterStore.compareAndUpdate(
                    targetRoomId,
                    sessionVersion,
                    true,
                ) { counters -> counters.discardTask(taskId) }.also { ended ->
                    if (ended) PushCounterStore.emitEvent(targetRoomId, kind)
                }
            }
        }
        AppLogger.log(
            Log.DEBUG,
            "DiamondCounter",
            "push $kind room=$roomId task=$taskId applied=$applied uid=$messageUid",
        )
        // The toast is shown only when the clear was actually applied to the current room.
        // Unapplied or stale clears stay silent.
        if (applied && kind == DiamondCounterPush.Event.CLEARED) {
            val operator = payload.operatorNickname
            val hint = if (operator != null) {
                // U+2068/U+2069 (first strong isolate / pop directional isolate) keep a
                // right-to-left or mixed-direction nickname from reordering the text around it.
                String.format(CoroutineLauncher.getString(R.string.diamond_counter_cleared_by), "\u2068$operator\u2069")
            } else {
                CoroutineLauncher.getString(R.string.diamond_counter_cleared)
            }
            ToastUtils3.show(hint)
        }
    }

    /**
     * "msg" may arrive either as a nested JSON object or as a JSON string holding one. Anything
     * else yields null.
     */
    private fun JSONObject.msgObject(): JSONObject? = when (val content = opt("msg")) {
        is JSONObject -> content
        is String -> runCatching { JSONObject(content) }.getOrNull()
        else -> null
    }

    private fun handleGiftFloatScreen(
        msgContent: String,
        messageUid: String?,
    ) {
        // Snapshots are taken before parsing, so the preload below is skipped if the session
        // changed while the coroutine was queued. The float screen itself is queued
        // unconditionally.
        val sessionVersion = RoomManager.roomSessionVersion
        val token = AuthSession.getToken()
        val message = runCatching { GsonUtils.fromJson(GlobalGiftFloatScreenMessage::class.java, msgContent) }
            .onFailure { logGlobalFloatScreenFailure(RoomMessageCode.GLOBAL_GIFT_FLOAT_SCREEN, messageUid, it) }
            .getOrNull() ?: return
        val eventId = message.eventId.normalizedEventId() ?: run {
            logMissingGlobalFloatEventId(RoomMessageCode.GLOBAL_GIFT_FLOAT_SCREEN, messageUid)
            return
        }
        RoomManager.addGlobalFloatScreen(
            GlobalFloatScreenEvent.Gift(
                eventId,
                globalFloatTriggerUserId(
                    messageTriggerUserId = message.triggerUserId,
                    fallbackUserId = message.sender?.userId,
                ),
                globalFloatTriggeredAt(message.triggeredAt),
                message.roomId.orEmpty(),
                message,
            ),
        )
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {
            if (RoomManager.roomSessionVersion == sessionVersion &&
                AuthSession.getToken() == token
            ) {
                message.playable_effect?.images?.firstOrNull { !it.isNullOrBlank() }?.let(::preloadGlideImage)
            }
        }
    }

    private fun handleGameFloatScreen(
        msgContent: String,
        messageUid: String?,
    ) {
        val message = runCatching { GsonUtils.fromJson(GlobalGameFloatScreenMessage::class.java, msgContent) }
            .onFailure { logGlobalFloatScreenFailure(RoomMessageCode.GLOBAL_GAME_FLOAT_SCREEN, messageUid, it) }
            .getOrNull() ?: return
        val eventId = message.eventId.normalizedEventId() ?: run {
            logMissingGlobalFloatEventId(RoomMessageCode.GLOBAL_GAME_FLOAT_SCREEN, messageUid)
            return
        }
        RoomManager.addGlobalFloatScreen(
            GlobalFloatScreenEvent.Game(
                eventId,
                globalFloatTriggerUserId(
                    messageTriggerUserId = message.triggerUserId,
                    fallbackUserId = message.user?.userId,
                ),
                globalFloatTriggeredAt(message.triggeredAt),
                message.roomId.orEmpty(),
                message,
            ),
        )
    }

    private fun handleRoomCupFloatScreen(
        msgContent: String,
        messageUid: String?,
    ) {
        val message = runCatching { GsonUtils.fromJson(RoomCupFloatScreenMessage::class.java, msgContent) }
            .onFailure { logGlobalFloatScreenFailure(RoomMessageCode.ROOM_CUP_CHAMPION_FLOAT_SCREEN, messageUid, it) }
            .getOrNull() ?: return
        if (message.floatType != "activity_room_cup") {
            return
        }
        val eventId = message.eventId.normalizedEventId() ?: run {
            logMissingGlobalFloatEventId(RoomMessageCode.ROOM_CUP_CHAMPION_FLOAT_SCREEN, messageUid)
            return
        }
        RoomManager.addGlobalFloatScreen(
            GlobalFloatScreenEvent.Activity(
                eventId,
                globalFloatTriggerUserId(
                    messageTriggerUserId = message.triggerUserId,
                    fallbackUserId = message.user?.userId,
                ),
                globalFloatTriggeredAt(message.triggeredAt),
                message.roomId.orEmpty(),
                message,
            ),
        )
    }

    private fun String?.normalizedEventId(): String? = this?.trim()?.takeIf { it.isNotEmpty() }

    /**
     * The trigger user id is trimmed, and a blank one falls back to the sender, which may be
     * empty.
     */
    private fun globalFloatTriggerUserId(
        messageTriggerUserId: String?,
        fallbackUserId: String?,
    ): String = messageTriggerUserId.normalizedEventId() ?: fallbackUserId.orEmpty()

    /**
     * Non-positive times are replaced by the current time.
     */
    private fun globalFloatTriggeredAt(messageTriggeredAt: Long): Long =
        messageTriggeredAt.takeIf { it > 0L } ?: System.currentTimeMillis()

    private fun logMissingGlobalFloatEventId(messageType: Int, messageUid: String?) {
    }

    private fun handleLuckyGiftFloatBroadcast(msgContent: String, messageUid: String?) {
        logLuckyGiftMessage(RoomMessageCode.LUCKY_GIFT_FULL_SERVER_BROADCAST, msgContent)
        val message = parseLuckyGiftMessage<LuckyGiftBroadcastMessage>(
            messageType = RoomMessageCode.LUCKY_GIFT_FULL_SERVER_BROADCAST,
            msgContent = msgContent,
            messageUid = messageUid,
        ) ?: return
        val formalMessages = message.float_messages.orEmpty()
        if (formalMessages.isEmpty()) return

        val triggeredAt = globalFloatTriggeredAt(message.triggered_at)
        val baseEventId = message.event_id.normalizedEventId()
        // index counts every entry, including ones skipped for a missing URL, so suffixes can have
        // gaps. With base "e1" and one message the id is "e1". With three messages they are
        // "e1#0", "e1#1" and "e1#2".
        formalMessages.forEachIndexed { index, formalMessage ->
            val imageUrl = formalMessage.float_screen_url?.takeIf { !it.isNullOrBlank() } ?: return@forEachIndexed
            val eventId = when {
                baseEventId != null && formalMessages.size == 1 -> baseEventId
                baseEventId != null -> "$baseEventId#$index"
                else -> formalMessage.deduplicationKey(
                    RoomMessageCode.LUCKY_GIFT_FULL_SERVER_BROADCAST,
                    messageUid,
                    index,
                ) ?: "${RoomMessageCode.LUCKY_GIFT_FULL_SERVER_BROADCAST}|legacy|${SystemClock.elapsedRealtimeNanos()}|$index"
            }
            // Each float event carries a copy of the broadcast reduced to its single entry and
            // that entry's amounts.
            val eventMessage = message.copy(
                coin_amount = formalMessage.coin_amount,
                diamond_amount = formalMessage.diamond_amount,
                float_messages = mutableListOf(formalMessage),
            )
            RoomManager.addGlobalFloatScreen(
                GlobalFloatScreenEvent.Lucky(
                    eventId,
                    globalFloatTriggerUserId(
                        messageTriggerUserId = message.trigger_user_id,
                        fallbackUserId = message.sender?.user_id,
                    ),
                    triggeredAt,
                    message.room_id.orEmpty(),
                    eventMessage,
                ),
            )
        }
    }

    private fun handlerChatMessage(cmdData: String) {
        val json = JSONObject(cmdData)
        val type = json.getInt("type")
        val msg = json.getString("msg")
        when (type) {
            8080 -> // 快速匹配进度通知
                LiveEventBus.get("live_bus_fast_match_progress", String::class.java).post(msg)

            8060, 8070 -> // 创建群聊广播、增加解散群成员
                LiveEventBus.get("live_bus_group_chat_add", Boolean::class.java).post(
                    true
                )

            8063 -> // 解散群聊
                LiveEventBus.get("live_bus_group_chat_dissolve", Boolean::class.java).post(
                    true
                )

            8064 -> // 群聊全员禁言
                LiveEventBus.get("live_bus_group_chat_all_banned", Boolean::class.java).post(
                    true
                )

            8065 -> // 群聊解除全员禁言
                LiveEventBus.get(
                    "live_bus_group_chat_all_lift_banned",
                    Boolean::class.java
                ).post(true)

            8061,
            8062 -> try { // 群聊 添加或移除群成员
                val event =
                    GsonUtils.fromJson(AddRemoveManagerEvent::class.java, msg)

                LiveEventBus.get(
                    "live_bus_group_chat_add_remove_member",
                    AddRemoveManagerEvent::class.java
                ).post(event)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            8068,
            8069,
            -> try { // 群聊 设置/解除管理员
                val event =
                    GsonUtils.fromJson(AddRemoveManagerEvent::class.java, msg)

                LiveEventBus.get(
                    "live_bus_group_chat_add_remove_manager",
                    AddRemoveManagerEvent::class.java
                ).post(event)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            8066, 8067 -> try { // 私聊、群聊  禁言/解禁
                val event =
                    GsonUtils.fromJson(AddRemoveManagerEvent::class.java, msg)

                LiveEventBus.get(
                    "live_bus_group_chat_member_banned",
                    AddRemoveManagerEvent::class.java
                ).post(event)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @Throws(JSONException::class)
    fun handlerThemeMessage(data: String) {
        val json = JSONObject(data)
        val type = json.getInt("type")
        json.getLong("time")
        val msg = json.getString("msg")

        AppLogger.log(
            Log.DEBUG,
            "handlerThemeMessage$type",
            msg
        )

        when (type) {
            5073 -> {
                sendEvent(msg, HeadLineInfo::class.java)
            }

            5074 -> {
                sendEvent(msg, TopicUserCountEvent::class.java)
            }

        }
    }

    @Throws(JSONException::class)
    fun handlerRoomMessage(data: String, targetId: String, messageUid: String? = null) {
        // 7324 and the diamond counter are dispatched before "time" is read, so they do not need
        // that field. Every type after this requires it, or a JSONException is thrown.
        val json = JSONObject(data)
        val type = json.getInt("type")
        val msg = json.getString("msg")
        if (type == 7324) {
            handleRoomCpLinks(msg)
            return
        }
        if (type == RoomMessageCode.DIAMOND_COUNTER_UPDATE) {
            handleDiamondCounter(
                json.msgObject(),
                messageUid,
            )
            return
        }
        val time = json.getLong("time")
        // Covers 8090, 8091 and 8092; 8093 is excluded.
        if (type in 8090..<8093) { // 多米
            handlerRocketMessage(type, msg)
            return
        }
        // Lucky-gift codes are consumed here even when their handler drops the message, so they
        // never reach the when below.
        handleLuckyGiftRoomMessage(
            messageType = type,
            msgContent = msg,
            messageUid = messageUid,
        ).let {
            if (it) return
        }
        when (type) {
            5062 -> // 点赞和进出房间
            {
                sendRoomEntryEvent(msg, true)
            }

            5120 -> // 抱房间好友上去连麦邀请
                handleSeatInvitationCreated(msg)

            5121 -> // 被抱上麦邀请结果
                handleSeatInvitationResult(msg)

            5019 -> // 礼物广播
            {
                try {
                    var roomGiftModel =
                        GsonUtils.fromJson(RoomGiftModel::class.java, msg)
                    if (roomGiftModel != null) {
                        if (roomGiftModel.list != null) {
                            for (giftBean in roomGiftModel.list) {
                                RoomManager.addBroadcastAnim(
                                    RoomGiftEvent(
                                        roomGiftModel.room_id,
                                        giftBean,
                                        roomGiftModel.special
                                    ), false
                                )
                                if (!TextUtils.isEmpty(giftBean.special)) {
                                    val event = StagePropertyEvent()
                                    event.special = giftBean.special
                                    EventHub
                                        .getDefault().post(event)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }

            5020, RoomMessageCode.BLIND_BOX_GIFT, RoomMessageCode.LEGACY_BLIND_BOX_GIFT -> try {
                // Deduplicates only when a message uid exists. The key includes the type, so the
                // same uid under 5020 and 5095 counts twice.
                if (!messageUid.isNullOrBlank() && !markLuckyMessageHandled("$type|$messageUid")) return

                val bean = GsonUtils.fromJson(RoomGiveGiftModel::class.java, msg) ?: return
                // The server time is in seconds and is converted to milliseconds with the same
                // overflow bound as above.
                bean.animationTriggeredAt = time
                    .takeIf { it in 1L..<9_223_372_036_854_776L }
                    ?.times(1000L)
                    ?: System.currentTimeMillis()
                if (bean.gift_list != null) {
                    // 5020 且全部由本人送出时不写入礼物记录
                    val isAllFromSelf = type == 5020 &&
                        bean.gift_list.isNotEmpty() &&
                        bean.gift_list.all { AuthSession.isCurrentUser(it.user_id_from.toString()) }
                    if (type == 5020) {
                        RoomManager.addGiftPublicMessages(bean)
                    }
                    for (giftBean in bean.gift_list) {
                        LiveEventBus.get(
                            "live_bus_room_gift_record",
                            RoomGiveGiftModel.GiftListBean::class.java
                        ).post(giftBean)
                    }
                    if (!isAllFromSelf) RoomManager.addGiftRecord(bean)

                    val event = RoomGiftImEvent(bean)
                    EventHub.getDefault().post(event)
                }
            } catch (e: Exception) {
            }

            5094 -> // 顶部大V
            {
                try {
                    val event =
                        GsonUtils.fromJson(
                            TopVipUserEvent::class.java,
                            msg
                        )

                    if (event == null) return
                    if (event.room_id != RoomManager.roomId) return

                    RoomManager.topVipUserChanged.value = event.user_list
                } catch (e: Exception) {
                }
            }

            5034 -> {  // 踢出房间
                try {
                    val event =
                        GsonUtils.fromJson(RoomKickOutModel::class.java, msg)
                    if (event != null) {
                        if (AuthSession.isCurrentUser(event.user_id)) {
                            RoomManager.leaveRoomAndCloseRoom()
                            ToastUtils3.show(CoroutineLauncher.getString(R.string.your_has_been_kick_off_of_room))
                        }
                    }
                } catch (e: Exception) {
                }
            }

            // Only strictly newer timestamps are applied. popTime advances before parsing, so a
            // payload that fails to parse still blocks older ones.
            5001 -> if (time > popTime) { // 房间人气值变更
                popTime = time
                try {
                    val event =
                        GsonUtils.fromJson(
                            RoomPopularityEvent::class.java,
                            msg
                        )
                    EventHub.getDefault().post(event)
                    RoomManager.roomHotChanged.value = (event.popularity ?: "0")
                } catch (e: Exception) {
                }
            }

            5022 -> // 密码切换
            {
                try {
                    val event =
                        convert(msg, RoomSwitchdModel::class.java)
                    RoomManager.passwordStatusChanged.value = "1" == event.action
                } catch (e: Exception) {
                }
            }

            5036 -> // 禁麦
            {
                try {
                    val bean = convert(msg, RoomBanWheatModel::class.java)
                    val banWheat = "1" == bean.action
                    // Seat mute state is updated for whatever room the push names. The self state
                    // and the user event are limited to the current room and the current user.
                    RoomManager.updateSeatMuteState(bean.room_id, bean.pit_number, banWheat)
                    val isCurrentRoom = RoomManager.roomId == bean.room_id
                    val isCurrentUser = isCurrentRoom && AuthSession.isCurrentUser(bean.user_id)
                    if (isCurrentRoom && isCurrentUser) {
                        RoomManager.updateSelfSeatMuteState(banWheat)
                    }
                    EventHub.getDefault()
                        .post(RoomBanWheatEvent(bean.room_id, bean.pit_number, banWheat))

                    if (isCurrentRoom && isCurrentUser) {
                        EventHub.getDefault()
                            .post(RoomUserBanWheatEvent(bean.room_id, bean.user_id, banWheat))
                    }
                } catch (e: Exception) {
                }
            }
            5023 -> // 开启心动值
            {
                try {
                    val event =
                        convert(msg, RoomSwitchdModel::class.java)
                    RoomManager.roomCardiacChanged.value = event.action == "1"
                    RoomManager.addSwitchCardiacMsg(event.action == "1")
                } catch (e: Exception) {
                }
            }

            5024 -> // 排麦变更
            {
                try {
                    val bean = GsonUtils.fromJson(QueueBean::class.java, msg) ?: return

                    // The seat snapshot is applied before the wheat mode so that both use the same
                    // session version.
                    syncRoomSeatSnapshot(msg, time)
                    RoomManager.updateWheatModeFromSnapshot(
                        bean.roomId.toString(),
                        RoomManager.roomSessionVersion,
                        bean.seatRevision,
                        bean.wheat,
                        bean.list,
                    )
                } catch (e: Exception) {
                }
            }

            5028 -> // 房间背景图
            {
                try {
                    val event =
                        convert(msg, RoomBackgroundModel::class.java)
                    RoomManager.setRoomBgPicture(event.background)
                    RoomManager.setRoomBgSpecial(event.special)
                    RoomManager.roomBgChanged.value = event.background
                } catch (e: Exception) {
                }
            }

            5032, 5033 -> // 座位状态
            {
                syncRoomSeatSnapshot(msg, time)
            }

            5017 -> {
                syncRoomSeatSnapshot(msg, time)
            }

            5029 -> // 公告变更
            {
                try {
                    val event =
                        convert(msg, RoomNoticeModel::class.java)
                    val playing = event.playing
                    if (!playing.isNullOrEmpty()) {
                        RoomManager.roomPlayingChanged.value = playing
                    }
                } catch (e: Exception) {
                }
            }

            5025 -> // 房间名字
            {
                try {
                    val event =
                        convert(msg, RoomNameModel::class.java)
                    RoomManager.roomNameChanged.value = (event.room_name)
                } catch (e: Exception) {
                }
            }

            5030, 5021, 5054, 8031, 8033 -> // 渔场捕鱼普通激光
            {
                try {
                    val listType =
                        JsonTypes.getParameterized(
                            List::class.java,
                            RoomFishingModel::class.java
                        ).type
                    @Suppress("UNCHECKED_CAST")
                    val list =
                        GsonUtils.fromJsonWithType(msg, listType) as List<RoomFishingModel?>?
                    if (null != list) {
                        for (model in list) {
                            RoomManager.addBroadcastAnim(model, false)
                        }
                    }
                } catch (e: Exception) {
                }
            }

            5047 -> {
                sendEvent(msg, RoomToneEvent::class.java)
            }

            5011 -> // 强制关闭坑位
            {
                syncRoomSeatSnapshot(msg, time)
                sendEvent(msg, RoomClosePitModel::class.java)
            }

            5013 -> {
                sendEvent(msg, RoomClearCardiacModel::class.java)
            }

            5014 -> {
                sendEvent(msg, RoomClearCardiacAllModel::class.java)
            }

            // 5015 and 5115 grant the manager and super-manager roles. 5016 and 5116 both reset to
            // normal, and only pushes about the current user change the role.
            5015, 5016, 5115, 5116 -> // 设置/取消 管理员   super管理员
            {
                try {
                    val event =
                        GsonUtils.fromJson(RoomManagerModel::class.java, msg)
                    if (null != event) {
                        if (AuthSession.isCurrentUser(event.user_id)) {
                            if (type == 5015) { // 管理员
                                RoomManager.role = RoomRole.ROOM_MANAGER.roleValue
                            } else if (type == 5016) {
                                RoomManager.role = RoomRole.ROOM_NORMAL.roleValue
                            } else if (type == 5115) { // super管理员
                                RoomManager.role = RoomRole.ROOM_SUPER_MANAGER.roleValue
                            } else if (type == 5116) {
                                RoomManager.role = RoomRole.ROOM_NORMAL.roleValue
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }

            5041 -> // 表情 动效推送
            {
                sendEvent(msg, RoomFaceEvent::class.java)
            }

            5042 -> // 上传日志
            {
                RtcManager.uploadLog()
            }

            5043 -> try {
                val obj = JSONObject(msg)
                RoomManager.publicScreenChanged.value = obj.getInt("status") == 1
            } catch (e: Exception) {
            }

            5039 -> // 摇一摇推送
            {
                sendEvent(msg, RoomRollModel::class.java)
            }

            5038 -> // 房间心动值倒计时回调
            {
                syncRoomSeatSnapshot(msg, time)
                sendEvent(msg, RoomCountDownModel::class.java)
            }

            5007 -> // 房间全局封禁 被封禁禁止进入房间
            {
                try {
                    val event =
                        GsonUtils.fromJson(RoomBannedModel::class.java, msg)
                    if (null != event) {
                        if (AuthSession.isCurrentUser(event.user_id)) {
                            RoomManager.bannedChanged.value = (event.action == "1")
                        }
                    }
                } catch (e: Exception) {
                }
            }

            5037 -> // 点赞和进出房间
            {
                sendRoomEntryEvent(msg, false)
            }

            5003 -> try { // 进场坐骑
                val event = convert(msg, RoomJoinMountModel::class.java)
                EventHub.getDefault().post(event)
            } catch (e: java.lang.Exception) {
            }

            5004 -> try { // 进场贵族
                val bean = convert(msg, RoomJoinNobilityModel::class.java)
                EventHub.getDefault().post(bean)
            } catch (e: java.lang.Exception) {
            }

            5005 -> try {// 申请排麦列表
                val bean = convert(msg, RoomApplyWheatCountModel::class.java)
                EventHub.getDefault().post(bean)

                // The count event is always posted. The seat list is parsed and posted only when
                // the payload carries "list".
                val obj = JSONObject(msg)
                // 包含排麦列表信息
                if (obj.has("list")) {
                    val model = convert(msg, SeatMicBean::class.java)
                    EventHub.getDefault().post(model)
                }
            } catch (e: Exception) {
            }

            5096 -> try {
                val update = convert(msg, LoveLineStatusUpdate::class.java)
                if (update.room_id == RoomManager.roomId) {
                    // The partial snapshot is stamped one past the last known pit-list time, so it
                    // is treated as newer than the current list.
                    RoomManager.updateWheatListFromPartialSnapshot(pitListTime + 1L, update.seats)
                }
            } catch (e: Exception) {
            }

            5100 -> try {
                val change = convert(msg, SingleRoomTopicChange::class.java)
                if (change.room_id == RoomManager.roomId) {
                    RoomManager.topic.value = change.subject
                }
            } catch (e: Exception) {
            }

            5101 -> handleRoomBanMessage(msg)

            5131 -> // 清空聊天记录
            {
                sendEvent(msg, ClearRoomChatEvent::class.java)
            }

            5210 -> {
                // Applied only when the push targets the current room's channel, as "room_<id>".
                if (targetId == String.format("room_%s", RoomManager.roomId)) {
                    RoomManager.roomBannerChanged.value = (true)
                }
            }

            7302 -> ToastUtils3.show(
                CoroutineLauncher.getString(R.string.you_invite_is_reject)
            )

            7303 -> ToastUtils3.show(
                CoroutineLauncher.getString(R.string.you_invite_is_accept)
            )

            6200 -> EventHub.getDefault().post(WalletUpdateEvent())

            6081 -> {
                AppLogger.log(Log.DEBUG, "6081", "6081")
            }

            7011 -> try { // 动画表情
                val event =
                    GsonUtils.fromJson(AnimFaceEvent::class.java, msg)
                if (event != null) {
                    if (!AuthSession.isCurrentUser(event.user_id)) {
                        LiveEventBus.get("animFaceEvent", AnimFaceEvent::class.java).post(event)
                    }
                }
            } catch (e: Exception) {
            }

            7100, 7101, 7103 -> try {
                // One event class serves 7100, 7101 and 7103, so the code is copied into it for
                // subscribers to tell them apart.
                val ev = convert(msg, RoomPKMatchResultEvent::class.java)
                ev.type = type
                EventHub.getDefault().post(ev)
            } catch (e: Exception) {
            }

            7102 -> { // 邀请PK
                sendEvent(msg, RoomPKApplyEvent::class.java)
            }

            7104 -> try { // PK开始
                val ev = convert(msg, RoomPKStartEvent::class.java)
                RoomManager.roomPkIdChanged.value = ev.pk?.id

                EventHub.getDefault().post(ev)
            } catch (e: Exception) {
            }

            7105 -> try { // PK结束
                // The PK id is cleared before parsing, so a malformed end payload still ends the
                // PK locally.
                RoomManager.roomPkIdChanged.value = (null)

                val event = convert(msg, RoomPkEndEvent::class.java)
                if (event.pk?.type == "single") {
                    RoomManager.setOtherRoomMicSwitch(false)
                    RoomManager.setOtherRoomHostStreamId(null)
                }
                EventHub.getDefault().post(event)
            } catch (e: Exception) {
            }

            7106 -> { // PK自己更新
                sendEvent(msg, RoomPKUpdateEvent::class.java)
            }

            7107 -> try { // PK开始
                val event = convert(msg, RoomPitPkStart::class.java)
                RoomManager.groupPkIdChanged.value = event.pk?.id

                EventHub.getDefault().post(event)
            } catch (e: java.lang.Exception) {
            }

            7108 -> { // PK结束
                // Cleared before parsing for the same reason as 7105.
                RoomManager.groupPkIdChanged.value = (null)

                sendEvent(msg, RoomPitPkResultEvent::class.java)
            }

            7109 -> { // PK自己更新
                sendEvent(msg, RoomPitPkProgressUpdateEvent::class.java)
            }

            7117 -> try { // pk麦克风开关变更
                val event = convert(msg, SinglePkMicChangeEvent::class.java)
                if (event.pk?.room_id == RoomManager.roomId) {
                    // The two checks are independent. If both room ids match the current room, the
                    // match_room flag is applied last and wins.
                    val pkOn = event.pk?.room_is_open_rival_mike == 1
                    RoomManager.setOtherRoomMicSwitch(pkOn)
                }
                if (event.pk?.match_room_id == RoomManager.roomId) {
                    val pkOn = event.pk?.match_room_is_open_rival_mike == 1
                    RoomManager.setOtherRoomMicSwitch(pkOn)
                }

                EventHub.getDefault().post(event)
            } catch (e: Exception) {
            }

            6105 -> try { // 接受邀请 接收消息
                val event =
                    convert(msg, ReplyRecommendAnchorMsg::class.java)
                event.user?.setMsgTime(time)
                sendEvent(event)
            } catch (e: Exception) {
            }

            6107 -> try { // 跳转推荐房间接收的消息
                val roomInfo =
                    convert(msg, RecommendRoomMsg::class.java)
                sendEvent(roomInfo)
            } catch (e: Exception) {
            }

            6108 -> try { // 跳转推荐成功接收消息
                val roomInfo =
                    convert(msg, RecommendAnchorMsg::class.java)
                sendEvent(roomInfo)
            } catch (e: Exception) {
            }

            // The raw payload is wrapped as the value of a "msg" field so it parses into
            // CrystalGameNotifyBean.
            6074 -> sendEvent("{msg:$msg}", CrystalGameNotifyBean::class.java)
            6075, 6076, 6077 -> try {
                val bean = GsonUtils.fromJson(CrystalGameNotifyBean::class.java, "{msg:$msg}")
                    ?: return
                bean.msg?.forEach { item ->
                    val minLevel = item.level
                    val user = RoomManager.roomInfoResp?.user ?: return@forEach
                    // Missing or unparsable charm/rank ids count as 0. An item is shown only when
                    // either id is strictly above its level, and no item is shown without room
                    // user info.
                    val charm = user.charm_info?.charm_id?.let { AppUtils.parseInt(it) } ?: 0
                    val rank = user.rank_info?.rank_id?.let { AppUtils.parseInt(it) } ?: 0
                    if (charm > minLevel || rank > minLevel) {
                        RoomManager.addBroadcastAnim(item, false)
                    }
                }
            } catch (_: Exception) {
            }

            6700 -> // 跨房pk
                try {
                    val bean = convert(
                        msg,
                        RoomPKStatusBean::class.java
                    )
                    EventHub.getDefault().post(bean)
                } catch (e: Exception) {
                }

            6085 -> sendEvent(msg, PetLuckyValueChangeEvent::class.java)

            7010 -> // 猜拳动画
                sendEvent(msg, FingerGuessModel::class.java)
        }
    }

    private fun handleRoomCpLinks(msg: String) {
        val sessionVersion = RoomManager.roomSessionVersion
        val scopeToken = AuthSession.getToken()
        val payload = RoomCpLinkSnapshot.fromJson(msg) ?: return
        if (payload.roomId != RoomManager.roomId) return
        // Main.immediate runs the block at once when already on the main thread. The session and
        // token are checked again anyway, in case it was dispatched.
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main.immediate) {
            if (RoomManager.roomSessionVersion != sessionVersion || AuthSession.getToken() != scopeToken) return@launch
            RoomManager.replaceRoomCpLinks(sessionVersion, payload)
        }
    }

    /**
     * 处理麦位更新的消息
     */
    private fun syncRoomSeatSnapshot(msg: String, time: Long): Boolean {
        // Returns the store's result. Malformed or null payloads return false and only the
        // exception class name is logged.
        return try {
            val seatEvent = GsonUtils.fromJson(RoomWheatSeatEvent::class.java, msg) ?: return false
            RoomManager.updateRoomSeatSnapshot(
                seatEvent.room_id,
                RoomManager.roomSessionVersion,
                seatEvent.seatRevision,
                seatEvent.seats,
                seatEvent.action,
                time,
                true,
            )
        } catch (e: Exception) {
            AppLogger.warn("RoomWheatSync", "麦位 IM 快照解析失败: ${e.javaClass.simpleName}")
            false
        }
    }

    private fun handleSeatInvitationCreated(cmd: String) {
        try {
            val invitation = GsonUtils.fromJson(
                LiveSeatInvitationBean::class.java,
                cmd,
            ) ?: return
            // Only the invited user gets the dialog, while the created event is broadcast to every
            // listener.
            if (AuthSession.isCurrentUser(invitation.target_user_id)) {
                val dialog = SeatInvitationDialogFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("invitation", invitation)
                    }
                }
                AppUtils.showDialog(dialog, null)
            }
            LiveEventBus.get(
                "live_bus_seat_invite_created",
                LiveSeatInvitationBean::class.java,
            ).post(invitation)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleSeatInvitationResult(cmd: String) {
        try {
            val invitation = GsonUtils.fromJson(
                LiveSeatInvitationBean::class.java,
                cmd,
            ) ?: return
            // The result event reaches every listener. Only the inviter sees a toast, and only for
            // the three known statuses.
            LiveEventBus.get("live_bus_seat_invite_result", LiveSeatInvitationBean::class.java)
                .post(invitation)
            if (AuthSession.isCurrentUser(invitation.inviter_user_id)) {
                val resultText = when (invitation.status) {
                    "ACCEPTED" -> R.string.seat_invite_result_accepted
                    "REJECTED" -> R.string.seat_invite_result_rejected
                    "EXPIRED" -> R.string.seat_invite_result_expired
                    else -> null
                }
                if (resultText != null) {
                    ToastUtils3.show(CoroutineLauncher.getString(resultText))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun sendRoomEntryEvent(msg: String, sticky: Boolean) {
        try {
            val bean =
                GsonUtils.fromJson(
                    RoomUserJoinModel::class.java,
                    msg
                )
            if (bean != null) {
                RoomManager.addRoomEntryEvent(bean)
                // Type 5062 is posted sticky so a late subscriber still receives the last entry.
                // Type 5037 is posted normally.
                if (sticky) {
                    EventHub
                        .getDefault().postSticky(bean)
                } else {
                    EventHub.getDefault().post(bean)
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun sendEvent(msg: Any?) {
        EventHub.getDefault().post(msg)
    }

    private fun <T> sendEvent(json: String, clazz: Class<T>) {
        try {
            val data = GsonUtils.fromJson(clazz, json)
            EventHub.getDefault().post(data)
        } catch (e: Exception) {
        }
    }

    private fun handlerRocketMessage(type: Int, msg: String) {
    }

    private inline fun <reified T> parseLuckyGiftMessage(
        messageType: Int,
        msgContent: String,
        messageUid: String?,
    ): T? {
        // Catches Throwable, so any parse error, not only JSON errors, turns into null.
        return try {
            GsonUtils.fromJson(T::class.java, msgContent)
        } catch (error: Throwable) {
            null
        }
    }

    private fun handleLuckyGiftRoomMessage(
        messageType: Int,
        msgContent: String,
        messageUid: String?,
    ): Boolean {
        when (messageType) {
            RoomMessageCode.LUCKY_CARD_ROOM_ANIMATION -> {
                handleLuckyCardRoomAnimation(
                    msgContent = msgContent,
                    messageUid = messageUid,
                )
                return true
            }

            RoomMessageCode.LUCKY_GIFT_HIGH_MULTIPLIER_ANIMATION -> {
                handleLuckyGiftHighMultiplier(
                    msgContent = msgContent,
                    messageUid = messageUid,
                )
                return true
            }

            RoomMessageCode.LUCKY_CARD_PUBLIC_MESSAGE -> {
                handleLuckyCardPublicMessage(
                    msgContent = msgContent,
                    messageUid = messageUid,
                )
                return true
            }

            RoomMessageCode.LUCKY_GIFT_VIBRATION -> {
                handleLuckyGiftVibration(
                    msgContent = msgContent,
                    messageUid = messageUid,
                )
                return true
            }

            RoomMessageCode.LUCKY_GIFT_MARQUEE -> {
                handleLuckyGiftMarquee(
                    msgContent = msgContent,
                    messageUid = messageUid,
                )
                return true
            }

            RoomMessageCode.LUCKY_GIFT_ROOM_ANIMATION -> {
                handleLuckyGiftRoomAnimation(
                    msgContent = msgContent,
                    messageUid = messageUid,
                )
                return true
            }

            RoomMessageCode.LUCKY_GIFT_FULL_SERVER_BROADCAST -> {
                handleLuckyGiftFloatBroadcast(
                    msgContent = msgContent,
                    messageUid = messageUid,
                )
                return true
            }

            RoomMessageCode.LUCKY_GIFT_COIN_PUBLIC_MESSAGE,
            RoomMessageCode.LUCKY_GIFT_DIAMOND_PUBLIC_MESSAGE,
            -> {
                handleLuckyGiftPublicMessage(
                    messageType = messageType,
                    msgContent = msgContent,
                    messageUid = messageUid,
                )
                return true
            }

            else -> return false
        }
    }

    private fun handleLuckyCardRoomAnimation(msgContent: String, messageUid: String?) {
        logLuckyGiftMessage(RoomMessageCode.LUCKY_CARD_ROOM_ANIMATION, msgContent)
        val message = parseLuckyGiftMessage<LuckyCardGrantMessage>(
            messageType = RoomMessageCode.LUCKY_CARD_ROOM_ANIMATION,
            msgContent = msgContent,
            messageUid = messageUid,
        ) ?: return
        val messageRoomId = message.room_id?.trim().orEmpty()
        // room_id 为 "0" 表示不限房间
        if (messageRoomId != "0" && !isCurrentLuckyRoom(messageRoomId)) return
        val roomId = messageRoomId.takeIf { it.isNotBlank() && it != "0" } ?: RoomManager.roomId.orEmpty()
        val currentUserId = AuthSession.getUserIdString()
        val userId = message.userId
        // Only messages with no user id, or addressed to the current user, are shown.
        if (!(userId == null || userId.isBlank() || currentUserId == userId)) return
        if (!shouldHandleLuckyMessage(
                message.deduplicationKey(
                    RoomMessageCode.LUCKY_CARD_ROOM_ANIMATION,
                    messageUid,
                    listOf(roomId, currentUserId).joinToString("|"),
                )
            )
        ) {
            return
        }
        RoomManager.addLuckyGiftFragmentEvent(
            LuckyCardReceiveEvent(roomId, message.granted_count.takeIf { it >= 1L } ?: 1L),
        )
    }

    @Suppress("DEPRECATION")
    private fun handleLuckyGiftVibration(msgContent: String, messageUid: String?) {
        logLuckyGiftMessage(RoomMessageCode.LUCKY_GIFT_VIBRATION, msgContent)
        val message = parseLuckyGiftMessage<LuckyGiftSignalMessage>(
            messageType = RoomMessageCode.LUCKY_GIFT_VIBRATION,
            msgContent = msgContent,
            messageUid = messageUid,
        ) ?: return
        // Room and dedup checks come before the vibration setting, so a message is consumed even
        // when vibration is off.
        if (!isCurrentLuckyRoom(message.room_id)) return
        if (!messageUid.isNullOrBlank() && !markLuckyMessageHandled(
                "${RoomMessageCode.LUCKY_GIFT_VIBRATION}|$messageUid",
            )
        ) {
            return
        }
        // 冷却期内不重复震动；每次震动后延时安排停止回调。
        synchronized(LuckyGiftVibration.lock) {
            if (AuthSession.getLuckyGiftVibration() != 1) return
            val vibrator = LuckyGiftVibration.getVibrator() ?: return
            if (!runCatching { vibrator.hasVibrator() }.getOrDefault(false)) return
            val now = SystemClock.elapsedRealtime()
            if (now < LuckyGiftVibration.nextAllowedAt) return
            // The generation is bumped before the old stop callback is removed. A stop Runnable
            // that already ran or is queued compares its captured generation and will not cancel
            // this newer vibration.
            LuckyGiftVibration.generation += 1L
            LuckyGiftVibration.pendingStop?.let { LuckyGiftVibration.handler.removeCallbacks(it) }
            LuckyGiftVibration.pendingStop = null
            LuckyGiftVibration.cancel()
            val cooldownMs = if (Build.VERSION.SDK_INT >= 26) {
                val hasAmplitudeControl = runCatching { vibrator.hasAmplitudeControl() }.getOrDefault(false)
                val effect = if (hasAmplitudeControl) {
                    // A repeat index of -1 tells the platform to play the waveform once, without
                    // repeating.
                    VibrationEffect.createWaveform(LuckyGiftVibration.waveTimings, LuckyGiftVibration.waveAmplitudes, -1)
                } else {
                    VibrationEffect.createWaveform(LuckyGiftVibration.pattern, -1)
                }
                if (runCatching { vibrator.vibrate(effect) }.isFailure) return
                if (hasAmplitudeControl) LuckyGiftVibration.amplitudeCooldownMs else LuckyGiftVibration.patternCooldownMs
            } else {
                if (runCatching { vibrator.vibrate(LuckyGiftVibration.pattern, -1) }.isFailure) return
                LuckyGiftVibration.patternCooldownMs
            }
            // The cooldown starts only after vibrate() succeeded. The stop callback is posted with
            // the same delay, so the pattern is cut off exactly when the next vibration becomes
            // allowed.
            LuckyGiftVibration.nextAllowedAt = now + cooldownMs
            val generation = LuckyGiftVibration.generation
            val stop = Runnable {
                if (LuckyGiftVibration.generation == generation) LuckyGiftVibration.cancel()
            }
            LuckyGiftVibration.pendingStop = stop
            LuckyGiftVibration.handler.postDelayed(stop, cooldownMs)
        }
    }

    private fun handleLuckyGiftMarquee(msgContent: String, messageUid: String?) {
        logLuckyGiftMessage(RoomMessageCode.LUCKY_GIFT_MARQUEE, msgContent)
        val message = parseLuckyGiftMessage<LuckyGiftSignalMessage>(
            messageType = RoomMessageCode.LUCKY_GIFT_MARQUEE,
            msgContent = msgContent,
            messageUid = messageUid,
        ) ?: return
        // Unlike the other lucky handlers, a marquee without a room id is dropped.
        val roomId = message.room_id?.takeIf { it.isNotBlank() } ?: return
        if (!isCurrentLuckyRoom(roomId)) return
        if (!messageUid.isNullOrBlank() && !markLuckyMessageHandled(
                "${RoomMessageCode.LUCKY_GIFT_MARQUEE}|$messageUid",
            )
        ) {
            return
        }
        RoomManager.addLuckyGiftActivityEvent(
            LuckyGiftMarqueeEvent(roomId, message.user_id.orEmpty()),
        )
    }

    private fun handleLuckyGiftRoomAnimation(msgContent: String, messageUid: String?) {
        logLuckyGiftMessage(RoomMessageCode.LUCKY_GIFT_ROOM_ANIMATION, msgContent)
        val message = parseLuckyGiftMessage<LuckyGiftRoomAnimationMessage>(
            messageType = RoomMessageCode.LUCKY_GIFT_ROOM_ANIMATION,
            msgContent = msgContent,
            messageUid = messageUid,
        ) ?: return
        if (!isCurrentLuckyRoom(message.room_id)) return
        val animation = message.lucky_gift ?: run {
            logLuckyGiftWarning(
                RoomMessageCode.LUCKY_GIFT_ROOM_ANIMATION,
                "缺少 lucky_gift uid=$messageUid",
            )
            return
        }
        if (!shouldHandleLuckyMessage(message.deduplicationKey(RoomMessageCode.LUCKY_GIFT_ROOM_ANIMATION, messageUid))) {
            return
        }
        RoomManager.addLuckyGiftFragmentEvent(animation)
    }

    /**
     * A null or blank key disables deduplication, and the message is always handled.
     */
    private fun shouldHandleLuckyMessage(deduplicationKey: String?): Boolean =
        deduplicationKey.isNullOrBlank() || markLuckyMessageHandled(deduplicationKey)

    private fun handleLuckyGiftHighMultiplier(msgContent: String, messageUid: String?) {
        logLuckyGiftMessage(RoomMessageCode.LUCKY_GIFT_HIGH_MULTIPLIER_ANIMATION, msgContent)
        val message = parseLuckyGiftMessage<LuckyGiftBroadcastMessage>(
            messageType = RoomMessageCode.LUCKY_GIFT_HIGH_MULTIPLIER_ANIMATION,
            msgContent = msgContent,
            messageUid = messageUid,
        ) ?: return
        if (!isCurrentLuckyRoom(message.room_id)) return
        val messages = message.high_multiplier_messages.orEmpty()
        if (messages.isEmpty()) {
            logLuckyGiftWarning(
                RoomMessageCode.LUCKY_GIFT_HIGH_MULTIPLIER_ANIMATION,
                "缺少 high_multiplier_messages uid=$messageUid",
            )
            return
        }
        val triggeredAt = message.triggered_at.takeIf { it > 0L } ?: System.currentTimeMillis()
        // Trigger user id first, then sender id. Both are trimmed, and blank ones count as absent.
        val userId = message.trigger_user_id?.normalizedEventId() ?: message.sender?.user_id?.normalizedEventId()
        messages.forEachIndexed { index, formalMessage ->
            val key = formalMessage.deduplicationKey(
                RoomMessageCode.LUCKY_GIFT_HIGH_MULTIPLIER_ANIMATION,
                messageUid,
                index,
            )?.let { "${message.room_id.orEmpty()}|$it" }
            if (shouldHandleLuckyMessage(key)) {
                RoomManager.addLuckyGiftActivityEvent(
                    LuckyGiftHighMultiplierEvent(
                        message.room_id.orEmpty(),
                        formalMessage.multiplier_animation_url?.normalizedEventId(),
                        formalMessage.multiplier.orEmpty(),
                        formalMessage.coin_amount,
                        formalMessage.draw_event_id,
                        formalMessage.give_gift_id,
                        userId,
                        triggeredAt,
                    ),
                )
            }
        }
    }

    private fun handleLuckyGiftPublicMessage(
        messageType: Int,
        msgContent: String,
        messageUid: String?,
    ) {
        // Checked before parsing so out-of-room messages cost nothing. isCurrentLuckyRoom checks
        // it again below.
        if (!RoomManager.isInRoom()) return
        logLuckyGiftMessage(messageType, msgContent)
        val message = parseLuckyGiftMessage<LuckyGiftBroadcastMessage>(
            messageType = messageType,
            msgContent = msgContent,
            messageUid = messageUid,
        ) ?: return
        if (!isCurrentLuckyRoom(message.room_id)) return

        val rewardType = message.reward_type.orEmpty()
        val targetTypes = when (messageType) {
            RoomMessageCode.LUCKY_GIFT_COIN_PUBLIC_MESSAGE -> {
                setOf("COIN")
            }

            RoomMessageCode.LUCKY_GIFT_DIAMOND_PUBLIC_MESSAGE -> {
                setOf("DIAMOND")
            }

            else -> {
                emptySet<String>()
            }
        }
        // The reward type must match the code, case-insensitively. COIN is accepted only under
        // 5128 and DIAMOND only under 5129.
        if (targetTypes.none { it.equals(rewardType, ignoreCase = true) }) return

        val dedupKey = message.deduplicationKey(messageType, messageUid, message.room_id.orEmpty())
        if (!shouldHandleLuckyMessage(dedupKey)) return

        val isDiamond = rewardType.equals("DIAMOND", ignoreCase = true)
        // The reward user is preferred, with the sender as fallback. Without either, or without an
        // amount, nothing is posted.
        val user = message.rewardUser() ?: message.sender ?: return
        val amount = message.publicRewardAmount() ?: return
        val content = AppContextHolder.getContext().getString(
            if (isDiamond) R.string.lucky_gift_diamond_public_message else R.string.lucky_gift_coin_public_message,
            LuckyGiftDisplayFormatter.formatAmount(amount),
        )
        val extra = PushExtraBean().apply {
            type = if (isDiamond) 6121 else 6120
            nickname = LuckyGiftDisplayFormatter.truncateUserName(user.nickname)
            user_id = user.user_id
            head_picture = user.avatarUrl
            avatar = user.avatarUrl
            room_id = message.room_id
            lucky_reward_type = rewardType.uppercase(Locale.ROOT)
            lucky_reward_amount = amount
            lucky_multiplier = message.multiplier
            lucky_multiplier_image = message.publicChatMultiplierUrl()
            show_area = mutableListOf(0, 2)
        }
        val messageContent = TextMessage.obtain(content).apply { this.extra = GsonUtils.toJson(extra) }
        // The id is the hash of the dedup key, so a repeat maps to the same id. Without a key a
        // time-based string is hashed instead, and a hash of 0 is replaced by 1, so the id is
        // never 0.
        val messageId = (dedupKey ?: "$messageType|${SystemClock.elapsedRealtimeNanos()}").hashCode()
            .takeIf { it != 0 } ?: 1

        RoomManager.addMessage(messageContent, messageId)
    }

    private fun handleLuckyCardPublicMessage(msgContent: String, messageUid: String?) {
        if (!RoomManager.isInRoom()) return
        logLuckyGiftMessage(RoomMessageCode.LUCKY_CARD_PUBLIC_MESSAGE, msgContent)
        val message = parseLuckyGiftMessage<LuckyCardGrantMessage>(
            messageType = RoomMessageCode.LUCKY_CARD_PUBLIC_MESSAGE,
            msgContent = msgContent,
            messageUid = messageUid,
        ) ?: return
        if (!isCurrentLuckyRoom(message.room_id)) return
        val dedupKey = message.deduplicationKey(
            RoomMessageCode.LUCKY_CARD_PUBLIC_MESSAGE,
            messageUid,
            message.room_id.orEmpty(),
        )
        if (!shouldHandleLuckyMessage(dedupKey)) return
        // Counts below 1 display as 1. The nickname falls back to the user id when it is blank.
        val amount = message.granted_count.takeIf { it >= 1L } ?: 1L
        val userName = message.nickname?.normalizedEventId() ?: message.userId.orEmpty()
        val content = AppContextHolder.getContext().getString(
            R.string.lucky_gift_card_public_message,
        )
        val extra = PushExtraBean().apply {
            type = 6122
            nickname = LuckyGiftDisplayFormatter.truncateUserName(userName)
            user_id = message.userId
            room_id = message.room_id
            lucky_reward_type = "LUCKY_CARD"
            lucky_reward_amount = amount
            show_area = mutableListOf(0, 2)
        }
        val messageContent = TextMessage.obtain(content).apply { this.extra = GsonUtils.toJson(extra) }
        val messageId = (dedupKey ?: "${RoomMessageCode.LUCKY_CARD_PUBLIC_MESSAGE}|${SystemClock.elapsedRealtimeNanos()}").hashCode()
            .takeIf { it != 0 } ?: 1
        RoomManager.addMessage(messageContent, messageId)
    }

    private fun isCurrentLuckyRoom(roomId: String?): Boolean {
        if (!RoomManager.isInRoom()) return false
        val currentRoomId = RoomManager.roomId.orEmpty()
        val messageRoomId = roomId?.normalizedEventId().orEmpty()
        // A message with no room id counts as belonging to the current room. Outside a room every
        // message is rejected.
        return messageRoomId.isEmpty() || messageRoomId == currentRoomId
    }

    @Synchronized
    internal fun markLuckyMessageHandled(key: String): Boolean {
        val nowMs = SystemClock.elapsedRealtime()
        handledLuckyMessageKeys.entries.removeAll { nowMs - it.value >= LUCKY_MESSAGE_DEDUP_WINDOW_MS }
        if (handledLuckyMessageKeys[key] != null) return false
        handledLuckyMessageKeys[key] = nowMs
        if (handledLuckyMessageKeys.size > MAX_LUCKY_MESSAGE_KEYS) {
            val iterator = handledLuckyMessageKeys.entries.iterator()
            if (iterator.hasNext()) {
                iterator.next()
                iterator.remove()
            }
        }
        return true
    }

    @Synchronized
    internal fun clearRoomLuckyMessageDeduplication() {
        // Clears the whole lucky-message dedup window so keys from a previous room do not suppress
        // messages in the next one.
        handledLuckyMessageKeys.clear()
    }

    private fun logLuckyGiftMessage(messageType: Int, msgContent: String) {
    }

    private fun logLuckyGiftWarning(messageType: Int, reason: String) {
    }

    private fun logGlobalFloatScreenFailure(
        messageType: Int,
        messageUid: String?,
        error: Throwable,
    ) {
    }

    private fun handleRoomBanMessage(msgContent: String) {
        // The flag stops a burst of ban pushes from stacking toasts and leave attempts.
        if (!RoomManager.isInRoom() || isHandlingRoomBan) {
            return
        }

        val messageRoomId = try {
            // A blank room id or the literal string "null" counts as absent, and the ban then
            // applies to the current room.
            JSONObject(msgContent).optString("room_id").takeUnless { it.isBlank() || it == "null" }
        } catch (_: Exception) {
            null
        }

        if (!messageRoomId.isNullOrBlank() && messageRoomId != RoomManager.roomId) {
            return
        }

        isHandlingRoomBan = true
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {
            ToastUtils3.show(CoroutineLauncher.getString(R.string.room_banned_tip))
            // The delay gives the toast time to show before the room closes. If the user already
            // left, the flag is reset and nothing else happens.
            delay(ROOM_BAN_LEAVE_DELAY_MILLIS)

            if (!RoomManager.isInRoom()) {
                isHandlingRoomBan = false
                return@launch
            }

            RoomManager.leaveRoomAndCloseRoom()
        }
    }
}
