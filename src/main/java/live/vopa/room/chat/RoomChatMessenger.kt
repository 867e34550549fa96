/*
 * Builds chat-room text messages that carry the user's label data as a JSON extra, adds them to
 * RoomManager's message list and can send them through IMCenter, and exposes incoming chat-room
 * messages as a Flow. Both paths name the conversation "room_" plus the session's room id. A
 * session counts as current only while RoomManager's room id and session version both match it,
 * and observeMessages drops messages for a session that is no longer current. The receive listener
 * exists only while the flow is collected.
 */
package live.vopa.room.chat

import io.rong.imkit.IMCenter
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.TextMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import live.vopa.base.bean.PushExtraBean
import live.vopa.base.manager.RoomManager
import live.vopa.biz.room.chat.RoomChatFace
import live.vopa.biz.room.chat.RoomChatSession
import unnamed.JsonHelper
import unnamed.PushExtraUtils

class RoomChatMessenger {

    /**
     * Returns without doing anything when the room info or its userLabelData is null. The message
     * is always added to RoomManager, but it reaches IMCenter only when send is true.
     */
    fun sendLabelMessage(session: RoomChatSession, type: Int, content: String, face: RoomChatFace? = null, send: Boolean = false) {
        val mUserLabel = RoomManager.roomInfoResp?.userLabelData ?: return
        // copy through JSON so the shared label bean is left untouched
        val pushExtraBean = JsonHelper.fromJson(PushExtraBean::class.java, JsonHelper.toJson(mUserLabel)) as PushExtraBean
        pushExtraBean.type = type
        pushExtraBean.room_id = session.roomId
        pushExtraBean.show_label_id = mutableListOf(1)
        pushExtraBean.show_area = mutableListOf(0, 1)
        // Without a face, face_pic and face_special keep whatever values were copied from the
        // label data.
        if (face != null) {
            pushExtraBean.face_pic = face.picture
            pushExtraBean.face_special = face.animation
        }

        val rcMsgContentText: MessageContent = TextMessage.obtain(content)
        // Runs before serialization, so any changes prepare makes to the bean end up in the extra.
        PushExtraUtils.prepare(pushExtraBean)
        rcMsgContentText.setExtra(JsonHelper.toJson(pushExtraBean))
        val textMsg = Message.obtain("room_" + session.roomId, Conversation.ConversationType.CHATROOM, rcMsgContentText)
        RoomManager.addMessage(textMsg)
        // Sends with no callbacks, so a failed send is not reported here.
        if (send) IMCenter.getInstance().sendMessage(textMsg, null, null, null)
    }

    /**
     * CONFLATED buffering keeps only the newest message for a slow collector, and older pending
     * ones are dropped. flowOn puts listener registration and trySend on the main dispatcher.
     */
    fun observeMessages(session: RoomChatSession): Flow<Message> =
        callbackFlow {
            // forwards messages of this session's chat room while the session is still current
            val listener = object : RongIMClient.OnReceiveMessageWrapperListener() {
                override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
                    if (message.targetId == "room_" + session.roomId && isCurrentSession(session)) {
                        trySend(message)
                    }
                    return false
                }
            }
            IMCenter.getInstance().addOnReceiveMessageListener(listener)
            // Removes the listener when the collector cancels, so listeners do not pile up across
            // collections.
            awaitClose { IMCenter.getInstance().removeOnReceiveMessageListener(listener) }
        }.buffer(Channel.CONFLATED, BufferOverflow.SUSPEND).flowOn(Dispatchers.Main.immediate)

    companion object {
        @JvmField
        val messageCodes = setOf(6070, 6071, 6072, 6073, 6081)

        // Both fields must match. For example, a session for room 42 with version 3 stops being
        // current once RoomManager's version becomes 4, even though the room id is unchanged.
        @JvmStatic
        fun isCurrentSession(session: RoomChatSession): Boolean =
            RoomManager.roomId == session.roomId && RoomManager.roomSessionVersion == session.version
    }
}
