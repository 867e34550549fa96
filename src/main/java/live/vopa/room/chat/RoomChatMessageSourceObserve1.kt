/*
 * Keeps a per-session cache of room chat messages and pushes snapshots of it into a producer
 * channel. observeRoomChat creates the shared LinkedHashMap and public-screen Ref, then registers
 * three RoomChatObserver modes plus a clear listener on their buses. After that it seeds the
 * public-screen state and suspends in awaitClose until the channel closes. All handlers mutate the
 * same map through addMessage and report through emitSnapshot.
 */
package live.vopa.room.chat

import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import live.vopa.base.bean.EMMessageInfo
import live.vopa.base.manager.RoomManager
import live.vopa.biz.room.chat.RoomChatMessage
import live.vopa.biz.room.chat.RoomChatSession
import live.vopa.biz.room.chat.RoomChatSnapshot
import unnamed.AppEventBus
import unnamed.ClearRoomChatSubscriber
import unnamed.JsonHelper
import unnamed.ObserverRegistration

/**
 * 将消息加入缓存；isUpdate 为 true 时只更新已存在的消息，否则只添加新消息
 */
internal fun addMessage(target: LinkedHashMap<String, RoomChatMessage>, messageInfo: EMMessageInfo, isUpdate: Boolean) {
    // Messages without extra are never cached.
    val extra = messageInfo.extra ?: return
    val type = extra.type
    if (type != null && type == 6037) {
        return
    }
    // Types in messageCodes are dropped unless lottery_broadcast_is_show_all is set.
    if (RoomChatMessageSource.messageCodes.contains(extra.type) && !RoomManager.lottery_broadcast_is_show_all) {
        return
    }
    val cpAnnouncement = extra.cpAnnouncement
    // Key priority is the cp event id, then a positive message id, then a composite; e.g. id 0,
    // time 5000, type 3, user u1 and content hi give 5000:3:u1:hi, and null parts append as
    // "null".
    val key = if (cpAnnouncement != null) {
        StringBuilder().append("cp:").append(cpAnnouncement.eventId).toString()
    } else if (messageInfo.id > 0) {
        StringBuilder().append("id:").append(messageInfo.id).toString()
    } else {
        val time = messageInfo.time
        val messageType = extra.type
        val userId = extra.user_id
        val content = messageInfo.emMessage?.content
        StringBuilder().append(time).append(":").append(messageType).append(":").append(userId).append(":").append(content).toString()
    }
    // On update, an entry with the same time and the same non-null type is reused, so the update
    // finds it even when its computed key differs.
    val duplicateKey = if (isUpdate) {
        target.values.firstOrNull { it.time == messageInfo.time && type != null && it.type == type }
    } else {
        null
    }
    val resolvedKey = duplicateKey?.key ?: key
    // Updates only replace existing entries and adds never overwrite, so a repeated add is
    // ignored.
    if (isUpdate && !target.containsKey(resolvedKey)) {
        return
    }
    if (!isUpdate && target.containsKey(resolvedKey)) {
        return
    }
    val messageWithType = type ?: 0
    val messageId = messageInfo.id
    val textContent = messageInfo.emMessage?.content ?: ""
    val serializedExtra = JsonHelper.toJson(extra)
    val timestampMs = messageInfo.time
    val userId2 = extra.user_id
    // Re-putting an existing key keeps its LinkedHashMap position, so updates do not reorder the
    // list.
    target[resolvedKey] = RoomChatMessage(resolvedKey, messageWithType, textContent, serializedExtra, timestampMs, messageId, userId2)
    // The cache is capped at 200 with oldest-first eviction: a 201st insert drops the first key.
    while (target.size > 200) {
        val firstKey = target.keys.first()
        target.remove(firstKey)
    }
}

internal fun emitSnapshot(emitter: ProducerScope<RoomChatSnapshot>, target: LinkedHashMap<String, RoomChatMessage>, publicScreenState: Ref.ObjectRef<Boolean>, session: RoomChatSession, messenger: RoomChatMessageSource) {
    if (RoomChatMessageSource.isCurrentSession(session)) {
        val snapshot = RoomChatSnapshot(
            target.values.toList(),
            publicScreenState.element == true
        )
        // trySend never suspends; a snapshot the channel rejects is dropped.
        emitter.trySend(snapshot)
    }
}

@Suppress("UNCHECKED_CAST")
internal suspend fun observeRoomChat(source: RoomChatMessageSource, session: RoomChatSession, emitter: ProducerScope<RoomChatSnapshot>) {
    val order = LinkedHashMap<String, RoomChatMessage>()
    val publicScreenState = Ref.ObjectRef<Boolean>()

    val publicScreenObserver = RoomChatObserver(source, session, publicScreenState, order, emitter, 0)
    val messageObserver = RoomChatObserver(source, session, publicScreenState, order, emitter, 1)
    val updateObserver = RoomChatObserver(emitter, order, publicScreenState, session, source)
    val messageBus = LiveEventBus.get("newRoomMessage", EMMessageInfo::class.java)
    val updateBus = LiveEventBus.get("roomMessageUpdate", EMMessageInfo::class.java)
    val clearListener = RoomChatClearListener(emitter, order, publicScreenState, session, source)
    val clearSubscriber = ClearRoomChatSubscriber(clearListener)

    RoomManager.publicScreenChanged.observeForever(publicScreenObserver)
    messageBus.observeForever(messageObserver as Observer<EMMessageInfo>)
    updateBus.observeForever(updateObserver as Observer<EMMessageInfo>)
    AppEventBus.getInstance().register(clearSubscriber)

    // When no value has arrived yet, it is seeded from the current one (null as false), so the
    // first snapshot is always emitted.
    if (publicScreenState.element == null) {
        publicScreenObserver.onChanged(RoomManager.publicScreenChanged.value == true)
    }

    val registration = ObserverRegistration(publicScreenObserver, messageBus, messageObserver, updateBus, updateObserver, clearSubscriber)
    // Suspends until the channel is closed or cancelled, then runs registration.
    emitter.awaitClose(registration)
}
