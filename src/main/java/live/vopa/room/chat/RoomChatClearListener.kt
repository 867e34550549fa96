/*
 * Reacts to a clear-room-chat event for one chat session. It ignores the event once the session is
 * no longer current, or when the event names a different room. Otherwise it clears RoomManager's
 * public screen messages and empties the shared cache.
 */
package live.vopa.room.chat

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import live.vopa.base.event.ClearRoomChatEvent
import live.vopa.base.manager.RoomManager
import live.vopa.biz.room.chat.RoomChatMessage
import live.vopa.biz.room.chat.RoomChatSession
import live.vopa.biz.room.chat.RoomChatSnapshot

class RoomChatClearListener(private val emitter: ProducerScope<RoomChatSnapshot>, private val messages: LinkedHashMap<String, RoomChatMessage>, private val publicScreenRef: Ref.ObjectRef<Boolean>, private val session: RoomChatSession, private val source: RoomChatMessageSource) : Function1<ClearRoomChatEvent, Unit> {
    override fun invoke(event: ClearRoomChatEvent) {
        val targetRoomId = event.room_id?.trim() ?: ""
        val sameCurrentSession = RoomChatMessageSource.isCurrentSession(this.session)

        // A null or blank room id counts as addressed to this session's room.
        if (!sameCurrentSession || (targetRoomId.isNotEmpty() && targetRoomId != this.session.roomId)) return

        RoomManager.clearAllPublicScreenMessages()

        // RoomManager is cleared regardless, but a snapshot is emitted only when the cache
        // actually had entries to drop.
        if (this.messages.isNotEmpty()) {
            this.messages.clear()
            emitSnapshot(this.emitter, this.messages, this.publicScreenRef, this.session, this.source)
        }
    }
}
