/*
 * One Observer class with three modes over shared state: 0 follows public-screen toggles, 1 takes
 * new messages, and 2, set by the secondary constructor, applies updates. Every mode ignores
 * events once its session is no longer current. After changing the shared cache, each mode emits a
 * fresh snapshot.
 */
package live.vopa.room.chat

import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import live.vopa.base.bean.EMMessageInfo
import live.vopa.base.manager.RoomManager
import live.vopa.biz.room.chat.RoomChatMessage
import live.vopa.biz.room.chat.RoomChatSession
import live.vopa.biz.room.chat.RoomChatSnapshot

class RoomChatObserver(private val source: RoomChatMessageSource, private val session: RoomChatSession, private val publicScreenRef: Ref.ObjectRef<Boolean>, private val messages: LinkedHashMap<String, RoomChatMessage>, private val emitter: ProducerScope<RoomChatSnapshot>, private val mode: Int) : Observer<Any?> {
    constructor(
        emitter: ProducerScope<RoomChatSnapshot>,
        messages: LinkedHashMap<String, RoomChatMessage>,
        publicScreenRef: Ref.ObjectRef<Boolean>,
        session: RoomChatSession,
        source: RoomChatMessageSource
    ) : this(
        source,
        session,
        publicScreenRef,
        messages,
        emitter,
        2
    )

    override fun onChanged(t: Any?) {
        when (this.mode) {
            0 -> {
                val open = t as Boolean
                if (!RoomChatMessageSource.isCurrentSession(this.session)) return
                // A repeated value is ignored.
                if (this.publicScreenRef.element == open) return

                val prev = this.publicScreenRef.element
                // The open notice needs a previous value, so the first seed never shows it, while
                // any switch to closed, the first one included, shows the close notice.
                val changed = prev != null && prev != open
                this.publicScreenRef.element = open

                when {
                    !open -> RoomManager.showClosePublicScreenMsg()
                    changed && !RoomManager.isFirstInRoom() -> RoomManager.showOpenPublicScreenMsg()
                }

                // Each toggle rebuilds the cache from the full message record, closing included.
                this.messages.clear()
                RoomManager.messageRecord.toList().forEach {
                    addMessage(this.messages, it, false)
                }
                emitSnapshot(this.emitter, this.messages, this.publicScreenRef, this.session, this.source)
                return
            }

            1 -> {
                val messageInfo = t as EMMessageInfo
                // New messages are taken only while the public screen is open.
                if (!RoomChatMessageSource.isCurrentSession(this.session) || this.publicScreenRef.element != true) return

                // 只处理已在消息记录中的同一条消息
                if (RoomManager.messageRecord.any { it === messageInfo }) {
                    addMessage(this.messages, messageInfo, false)
                    emitSnapshot(this.emitter, this.messages, this.publicScreenRef, this.session, this.source)
                }
                return
            }

            else -> {
                val messageInfo = t as EMMessageInfo
                if (!RoomChatMessageSource.isCurrentSession(this.session)) return

                // Updates apply whatever the public-screen state is.
                addMessage(this.messages, messageInfo, true)
                emitSnapshot(this.emitter, this.messages, this.publicScreenRef, this.session, this.source)
            }
        }
    }
}
