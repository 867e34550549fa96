package live.vopa.news.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.rong.imkit.picture.entity.LocalMedia
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import live.vopa.base.bean.RoomCardMessage
import live.vopa.base.bean.UserHomeResp
import live.vopa.base.net.APIException
import live.vopa.base.net.NewBaseModel
import live.vopa.base.net.RetrofitManager
import live.vopa.base.net.chat.ChatApi
import live.vopa.base.net.user.UserApi
import retrofit2.Response
import unnamed.AuthSession
import unnamed.OssFileClient

/**
 * The private chat with one user: that user's home data (blocked, current room, CP label), and
 * sending text, images, voice and room cards to them. Text and media go through the app server
 * (ChatApi), which hands them on to the other side; the local copy is kept in the IM store with its
 * sent status, so the message list shows it at once and marks it failed when the server refuses.
 */
class ChatViewModel : ViewModel() {
    private val chatApi: ChatApi by lazy { RetrofitManager.baseRetrofit.create(ChatApi::class.java) }
    private val userApi: UserApi by lazy { RetrofitManager.baseRetrofit.create(UserApi::class.java) }
    private val im: RongIMClient get() = RongIMClient.getInstance()

    private val _stateFlow = MutableStateFlow<UserHomeResp?>(null)
    /** The other user's home data, null until loaded. */
    val stateFlow: StateFlow<UserHomeResp?> = _stateFlow

    private val _black = MutableSharedFlow<Boolean?>(extraBufferCapacity = 1)
    /** true when a send was refused because the other user is on a block list. */
    val black: SharedFlow<Boolean?> = _black

    private val _pendingFlow = MutableSharedFlow<Exception>(extraBufferCapacity = 4)
    /** Failures loading the other user's data. */
    val pendingFlow: SharedFlow<Exception> = _pendingFlow

    private val _messageFlow = MutableSharedFlow<Exception>(extraBufferCapacity = 4)
    /** Failures of sends and of following. */
    val messageFlow: SharedFlow<Exception> = _messageFlow

    private val _roomStateFlow = MutableStateFlow<String?>(null)
    /** The room the other user is in now, null when in none. */
    val roomStateFlow: StateFlow<String?> = _roomStateFlow

    private val _cpFlow = MutableStateFlow<String?>(null)
    /** The other user's CP label (image URL), null when they have no CP. */
    val cpFlow: StateFlow<String?> = _cpFlow

    private val _cpHeaderFlow = MutableStateFlow<UserHomeResp?>(null)
    /** The other user's data while they have a CP, for the CP card in the header; null otherwise. */
    val cpHeaderFlow: StateFlow<UserHomeResp?> = _cpHeaderFlow

    /** The CP row above the chat: the relation or pending invitation with the other user, and whether the row is expanded. */
    @JvmField
    val cpUiState = MutableStateFlow(unnamed.UiState8(null, 1))

    /** The clock (epoch millis) the CP row counts its days together by. */
    @JvmField
    val currentTimeProvider: () -> Long = { System.currentTimeMillis() }

    private val _giftPanelFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    /** Bare user ids whose gift panel is asked for. */
    val giftPanelFlow: SharedFlow<String> = _giftPanelFlow

    /** The conversation's target id as the IM names it ("user_42"). */
    private var conversationId: String? = null
    private val markRead = Runnable { clearUnread() }
    private var refreshing = false
    /** Set while a clear is under way, so the store change it causes does not start another. */
    private var clearing = false

    /** Loads the other user's home data; null (no numeric id) does nothing. */
    fun loadUserHome(userId: Int?) {
        if (userId == null) return
        viewModelScope.launch {
            try {
                val home = call { userApi.userHomePage(userId.toString(), null) }
                _stateFlow.value = home
                _roomStateFlow.value = home?.currentRoomId
                val cp = home?.cpLabelUrl?.takeIf { it.isNotEmpty() }
                _cpFlow.value = cp
                _cpHeaderFlow.value = if (cp != null) home else null
            } catch (e: Exception) {
                _pendingFlow.emit(e)
            }
        }
    }

    /** type 1 follows the user, any other type stops following; the home data is loaded again. */
    fun follow(type: Int, userId: String?) {
        if (userId.isNullOrEmpty()) return
        viewModelScope.launch {
            try {
                call { userApi.follow(userId, type) }
                userId.toIntOrNull()?.let { loadUserHome(it) }
            } catch (e: Exception) {
                _messageFlow.emit(e)
            }
        }
    }

    /**
     * Opens the conversation: its unread count is cleared now and again on every change of the IM
     * store until [stopRefresh], so messages arriving while the chat is shown count as read.
     */
    fun refreshConversation(targetId: String?) {
        if (targetId.isNullOrEmpty()) return
        conversationId = imId(targetId)
        clearUnread()
        if (!refreshing) {
            refreshing = true
            im.addChangeListener(markRead)
        }
    }

    fun stopRefresh() {
        if (refreshing) {
            refreshing = false
            im.removeChangeListener(markRead)
        }
    }

    private fun clearUnread() {
        val id = conversationId ?: return
        if (clearing) return
        clearing = true
        im.clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, id, object : RongIMClient.ResultCallback<Boolean>() {
            override fun onSuccess(found: Boolean) {
                clearing = false
            }

            override fun onError(errorCode: RongIMClient.ErrorCode) {
                clearing = false
            }
        })
    }

    fun sendText(targetId: String?, text: String) {
        if (targetId.isNullOrEmpty() || text.isBlank() || refusedAsBlocked()) return
        send(targetId, TextMessage.obtain(text)) { chatApi.sendTxtMessage(bareId(targetId), text, 0) }
    }

    /** Stores the image as sending, uploads the file, then sends its URL ([sendUploadedImage]). */
    fun sendImage(targetId: String?, media: LocalMedia) {
        val path = media.path
        if (targetId.isNullOrEmpty() || path.isNullOrEmpty() || refusedAsBlocked()) return
        val uri = if (path.contains("://")) Uri.parse(path) else Uri.fromFile(File(path))
        insertSending(targetId, ImageMessage.obtain(uri, uri, true)) { message ->
            upload(message, path, 0) { url -> sendUploadedImage(message, media, url) }
        }
    }

    /** Stores the voice message as sending, uploads the file, then sends its URL. */
    fun sendVoice(targetId: String?, path: String, duration: String) {
        if (targetId.isNullOrEmpty() || path.isEmpty() || refusedAsBlocked()) return
        val seconds = duration.toIntOrNull() ?: 0
        insertSending(targetId, HQVoiceMessage.obtain(Uri.fromFile(File(path)), seconds)) { message ->
            upload(message, path, 1) { url -> sendUploadedVoice(message, url, seconds) }
        }
    }

    fun sendUploadedImage(message: Message, media: LocalMedia?, url: String) {
        viewModelScope.launch {
            deliver(message) { chatApi.sendMediaMessage(bareId(message.targetId), url, "image", "0") }
        }
    }

    /** Sends a text message already stored on the device (a resend) to targetId; other content is left as it is. */
    fun sendMessage(message: Message, targetId: String?) {
        val text = (message.content as? TextMessage)?.content ?: return
        if (targetId.isNullOrEmpty()) return
        viewModelScope.launch { deliver(message) { chatApi.sendTxtMessage(bareId(targetId), text, 0) } }
    }

    fun sendUploadedVoice(message: Message, url: String, duration: Int) {
        viewModelScope.launch {
            deliver(message) { chatApi.sendMediaMessage(bareId(message.targetId), url, "voice", duration.toString()) }
        }
    }

    /** Sends the open conversation a card of the room roomId, tips being the card's line under it. */
    fun shareRoom(roomId: String?, tips: String) {
        val target = conversationId ?: return
        val id = roomId?.toIntOrNull() ?: return
        val room = AuthSession.getUserHome()
        val card = RoomCardMessage.obtain("", room?.nickname, room?.headPicture, tips, id, 1)
        im.sendMessage(Message.obtain(target, Conversation.ConversationType.PRIVATE, card), null, null, null)
    }

    fun showGiftPanel(targetId: String?) {
        if (targetId.isNullOrEmpty()) return
        _giftPanelFlow.tryEmit(bareId(targetId))
    }

    override fun onCleared() {
        stopRefresh()
    }

    /** A send to a user on a block list is refused before it is stored. */
    private fun refusedAsBlocked(): Boolean {
        if (_stateFlow.value?.isBlack != true) return false
        _black.tryEmit(true)
        return true
    }

    private fun send(targetId: String, content: MessageContent, request: suspend () -> Response<out NewBaseModel<out Any?>>) {
        insertSending(targetId, content) { message -> viewModelScope.launch { deliver(message, request) } }
    }

    private fun insertSending(targetId: String, content: MessageContent, then: (Message) -> Unit) {
        im.insertOutgoingMessage(Conversation.ConversationType.PRIVATE, imId(targetId), Message.SentStatus.SENDING,
            content, System.currentTimeMillis(), object : RongIMClient.ResultCallback<Message>() {
                override fun onSuccess(message: Message) = then(message)
                override fun onError(errorCode: RongIMClient.ErrorCode) {
                    _messageFlow.tryEmit(APIException(errorCode.value, errorCode.name))
                }
            })
    }

    private fun upload(message: Message, path: String, type: Int, then: (String) -> Unit) {
        val file = File(path)
        if (!file.exists()) {
            markSent(message, false)
            return
        }
        OssFileClient.upload(OssFileClient.buildObjectKey(file, type), file.path, { url ->
            if (url.isNullOrEmpty()) markSent(message, false) else then(url)
        }, null)
    }

    private suspend fun deliver(message: Message, request: suspend () -> Response<out NewBaseModel<out Any?>>) {
        try {
            call<Any?>(request)
            markSent(message, true)
        } catch (e: Exception) {
            markSent(message, false)
            _messageFlow.emit(e)
        }
    }

    private fun markSent(message: Message, sent: Boolean) {
        message.sentStatus = if (sent) Message.SentStatus.SENT else Message.SentStatus.FAILED
        im.setMessageSentStatus(message, null)
    }

    /** The body's data when the server answers code 200; otherwise an APIException with its message. */
    private suspend fun <T> call(request: suspend () -> Response<out NewBaseModel<out T>>): T? {
        val body = request().body() ?: throw APIException(-1, null)
        if (body.code != 200) throw APIException(body.code, body.message ?: body.msg)
        return body.data
    }

    private fun bareId(id: String): String = id.removePrefix("user_")

    private fun imId(id: String): String = if (id.startsWith("user_")) id else "user_$id"
}
