/*
 * Runs a one-to-one chat screen: a conversation fragment fills the container, and the input menu
 * below it sends text, images, voice, room shares and gifts through ChatViewModel. A panel-switch
 * helper built in initView moves between the soft keyboard and the emoji panel, and back presses
 * go to it first. The view model's flows are collected only while the activity is started or
 * resumed, and they fill the shared fields userHome and roomId and set header visibility. Routing
 * extras fill the public @JvmField properties, and initView needs a non-empty targetId. Images and
 * voice are uploaded to object storage and the returned URL is handed to the view model, or the
 * message is marked failed.
 */
package live.vopa.news.activity

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.effective.android.panel.view.PanelSwitchLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import io.rong.imkit.picture.entity.LocalMedia
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import java.io.File
import kotlinx.coroutines.launch
import live.vopa.base.R as BaseR
import live.vopa.base.bean.UserHomeResp
import live.vopa.base.net.APIException
import live.vopa.core.ui.activity.BaseViewBindActivity
import live.vopa.core.ui.image.ImageLoader
import live.vopa.news.IMManager
import live.vopa.news.MessageHelper
import live.vopa.news.R
import live.vopa.news.databinding.ActivityChatBinding
import live.vopa.news.viewmodel.ChatViewModel
import unnamed.AuthSession
import unnamed.ChatEventHandler
import unnamed.ChatHooks
import com.effective.android.panel.PanelSwitchHelper.Builder as MessageAdapterBuilder
import io.rong.imkit.conversation.ConversationFragment
import unnamed.OssFileClient
import com.effective.android.panel.OnPanelChangeListenerBuilder as PanelChangeListenerBuilder
import com.effective.android.panel.PanelHeightMeasurerBuilder
import unnamed.RouteUtils2
import com.effective.android.panel.ContentScrollMeasurerBuilder as ScrollMeasurerBuilder
import unnamed.StandbyManager
import unnamed.StatusBarUtils
import unnamed.ToastUtils2
import com.effective.android.panel.PanelSwitchHelper as VersatileAdapter
import com.effective.android.panel.OnViewClickListenerBuilder as ViewClickListenerBuilder

class ChatActivity : BaseViewBindActivity<ActivityChatBinding>(ActivityChatBinding::inflate),
    View.OnClickListener {

    @JvmField
    var nickname: String? = null

    @JvmField
    var avatar: String? = null

    @JvmField
    var targetId: String? = null

    @JvmField
    var conversationTypeName: String? = null

    @JvmField
    var conversationType: Conversation.ConversationType? = null

    @JvmField
    var conversationTypeValue: Int = 0

    /**
     * The fragment is created on first access. The same instance is put into the container and is
     * asked to handle back presses.
     */
    private val panelManagerLazy = lazy {
        ConversationFragment()
    }
    private val panelManager by panelManagerLazy
    val viewModel by viewModels<ChatViewModel>()
    var userHome: UserHomeResp? = null
    /**
     * Has all its callbacks and messages removed in onDestroy.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmField
    var roomId: String? = null
    /**
     * Null until initView builds it, which is why onBackPressed checks it before use.
     */
    private var panelSwitchHelper: VersatileAdapter? = null

    /** The soft keyboard's last shown height (px): the emoji panel opens at it before its layout. */
    @JvmField
    var panelHeight: Int = 0

    /** The emoji panel takes [height], the keyboard's, so switching between the two keeps the layout still. */
    fun updatePanelHeight(height: Int) {
        // Zero or negative heights are ignored, so the panel keeps whatever height it already has.
        if (height <= 0) return
        val params = binding.panelEmotion.layoutParams
        // The layout params are only reassigned on a real change, because setting them requests a
        // new layout pass.
        if (params.height != height) {
            params.height = height
            binding.panelEmotion.layoutParams = params
        }
    }

    override fun initListener() {
        bindCpHeader()
        // Both bus events collapse any open input panel.
        LiveEventBus.get("live_bus_touch_conversation", Boolean::class.java)
            .observe(this) {
                binding.chatInputMenu.resetPanel()
            }
        LiveEventBus.get<Any>("privateChatGiveGiftEvent")
            .observe(this) {
                binding.chatInputMenu.resetPanel()
            }
        // Each collector is cancelled when the activity drops below STARTED and starts again when
        // it returns, so no emission reaches views while stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The cached profile is read later by blackListMessage and for the gift dialog's
                // head picture.
                viewModel.stateFlow.collect {
                    this@ChatActivity.userHome = it
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.black.collect { isBlack ->
                    if (isBlack == true) {
                        blackListMessage()?.let { ToastUtils2.show(it) }
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // These errors go through showApiError, which does not trim and may show a blank
                // message. The errors below go through getApiErrorMessage, which trims them and
                // drops blank ones.
                viewModel.pendingFlow.collect { error ->
                    showApiError(this@ChatActivity, error)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.messageFlow.collect { error ->
                    getApiErrorMessage(this@ChatActivity, error)?.let { ToastUtils2.show(it) }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The ll_in_room click reads this to decide whether to join a room.
                viewModel.roomStateFlow.collect { room ->
                    this@ChatActivity.roomId = room
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The input menu's gift button: the gift dialog, in the private chat's scene, for the other user.
                viewModel.giftPanelFlow.collect { userId ->
                    (ARouter.getInstance().build("/moduleRoom/GiveGiftDialogFragment")
                        .withString("userId", userId)
                        .withString("headPicture", userHome?.headPicture)
                        .withString("scene", "private_chat")
                        .navigation() as? DialogFragment)?.show(supportFragmentManager, "GiveGiftDialogFragment")
                }
            }
        }
    }

    private fun bindCpHeader() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Two child coroutines are needed, since collect suspends and a second collector
                // placed after the first in one block would never start.
                launch {
                    // Only rebind the header when the cp info actually changes
                    var lastCp: Any? = null
                    viewModel.cpFlow.collect { cp ->
                        if (cp != lastCp) {
                            lastCp = cp
                            // The header is hidden while there is no cp and shown once one
                            // arrives.
                            binding.headerUserInfo.root.visibility =
                                if (cp == null) View.GONE else View.VISIBLE
                        }
                    }
                }
                launch {
                    // Only true shows the peer-online marker; false and null hide it.
                    IMManager.onlineStatusHolder.collect { online ->
                        binding.headerUserInfo.newsCpCard.newsCpPeerOnline.visibility =
                            if (online == true) View.VISIBLE else View.GONE
                    }
                }
            }
        }
        lifecycleScope.launch {
            // Unlike the collectors above, this one runs only while the activity is RESUMED.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.cpHeaderFlow.collect { header ->
                    binding.headerUserInfo.newsCpCard.root.visibility =
                        if (header == null) View.GONE else View.VISIBLE
                }
            }
        }
    }

    override fun initView() {
        // Without a target there is nothing to chat with, so the activity closes before any view
        // setup.
        if (targetId.isNullOrEmpty()) {
            finish()
            return
        }

        // The top padding is the status bar height, read while ignoring visibility, so it stays
        // the same when the bar is hidden.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            v.setPadding(0,
                insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.statusBars()).top,
                0, 0)
            insets
        }

        StatusBarUtils.applyStatusBarPadding(binding.llTitle)

        val builder = MessageAdapterBuilder(this)
        val scrollMeasurer = ScrollMeasurerBuilder()
        // The container is the content that the panel helper measures, with a scroll distance of
        // 0.
        scrollMeasurer.scrollViewId = { R.id.container }
        scrollMeasurer.scrollDistance = { 0 }
        builder.scrollMeasurers.add(scrollMeasurer)
        val heightMeasurer = PanelHeightMeasurerBuilder()
        heightMeasurer.panelId = { R.id.panel_emotion }
        // The default height is 0, and syncKeyboardHeight makes the emoji panel follow the
        // measured keyboard height.
        heightMeasurer.defaultHeight = { 0 }
        heightMeasurer.syncKeyboardHeight = { true }
        builder.heightMeasurers.add(heightMeasurer)
        val clickListener = ViewClickListenerBuilder()
        clickListener.onClickBefore = { }
        builder.clickListeners.add(clickListener)
        val panelChangeListener = PanelChangeListenerBuilder()
        // Both the keyboard state and the no-panel state put back the emoji icon.
        panelChangeListener.onKeyboard = {
            (binding.chatInputMenu.binding.ivEmoji as AppCompatImageView)
                .setImageResource(R.drawable.ic_chat_emoji)
        }
        panelChangeListener.onNone = {
            (binding.chatInputMenu.binding.ivEmoji as AppCompatImageView)
                .setImageResource(R.drawable.ic_chat_emoji)
        }
        // The emoji panel is built the first time it opens, and takes the keyboard's height.
        panelChangeListener.onPanel = { panel -> ChatEventHandler(this, 0).invoke(panel) }
        builder.panelChangeListeners.add(panelChangeListener)
        panelSwitchHelper = builder.build()
        // The input menu gets the same helper, so its buttons can switch panels.
        binding.chatInputMenu.panel = panelSwitchHelper!!

        // Tells any listener on this bus key that a chat screen has opened; the payload is always
        // true.
        LiveEventBus.get("live_bus_finish_room_message", Boolean::class.java).post(true)
        // Only the intent extra gets the prefix: for a targetId of "123" the extra becomes
        // "user_123", while the field stays "123".
        if (!targetId.isNullOrEmpty() && !targetId!!.startsWith("user_")) {
            intent.putExtra("targetId", String.format("user_%s", targetId))
            setIntent(intent)
        }

        supportFragmentManager.beginTransaction()
            .replace(R.id.container, panelManager)
            .commitAllowingStateLoss()

        // When a type name was passed, it is replaced by PRIVATE's name and value and written back
        // to the intent.
        if (conversationTypeName != null) {
            val type = Conversation.ConversationType.PRIVATE
            conversationTypeName = type.getName()
            conversationTypeValue = type.value
            intent.putExtra("ConversationType", conversationTypeName)
        }

        // Falls back to PRIVATE when no type was set.
        if (conversationType == null) {
            conversationType = Conversation.ConversationType.PRIVATE
        }

        supportFragmentManager.beginTransaction()
            .replace(R.id.container, panelManager)
            .commitAllowingStateLoss()

        binding.tvNickname.text = nickname

        // The menu always gets a prefixed id: "123" becomes "user_123", and "user_123" is passed
        // as it is.
        targetId?.let {
            return@let if (!it.startsWith("user_")) {
                binding.chatInputMenu.setData(supportFragmentManager,
                    conversationType,
                    String.format("user_%s", targetId))
            } else {
                binding.chatInputMenu.setData(supportFragmentManager, conversationType, targetId)
            }
        }

        // The send callbacks pass the targetId field as stored, without adding a prefix.
        binding.chatInputMenu.sendTextClickListener = { _, text -> viewModel.sendText(targetId, text) }
        binding.chatInputMenu.sendImageClickListener = { media, _ -> viewModel.sendImage(targetId, media) }
        binding.chatInputMenu.sendVoiceClickListener = { path, duration ->
            viewModel.sendVoice(targetId, path, duration)
        }
        // This global hook lets other code close this screen, and onDestroy clears it.
        ChatHooks.onCloseChat = {
            this@ChatActivity.finish()
        }
        // The expiry is passed to the view model as a string.
        binding.chatInputMenu.sendShareRoomClickListener = { roomAlias, broadcastExpire ->
            viewModel.shareRoom(roomAlias, broadcastExpire.toString())
        }
        binding.chatInputMenu.giftClickListener = { viewModel.showGiftPanel(targetId) }

        binding.ivBack.setOnClickListener(this)
        binding.ivMore.setOnClickListener { RouteUtils2.openChatSetting(targetId) }
        // Both views go through onClick, so its when branches handle them.
        binding.llInRoom.setOnClickListener { onClick(it) }
        binding.ivFollow.setOnClickListener { onClick(it) }
        ImageLoader.loadDrawableResource(BaseR.mipmap.ic_room_tag, binding.ivRoomAnimTag)
    }

    override fun onBackPressed() {
        val helper = panelSwitchHelper
        // If the panel switcher consumes back to close an open panel, the emoji icon and the menu
        // are reset and nothing else happens.
        if (helper != null && (helper.switchLayout as PanelSwitchLayout).hookSystemBackByPanelSwitcher()) {
            val menu = binding.chatInputMenu
            (menu.binding.ivEmoji as AppCompatImageView).setImageResource(R.drawable.ic_chat_emoji)
            menu.resetPanel()
            return
        }
        // The activity itself finishes only when the conversation fragment does not handle back.
        if (!panelManager.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> {
                onBackPressed()
                return
            }

            R.id.iv_follow -> {
                // Strips the prefix from the id, for example "user_123" becomes "123"; replace
                // removes every occurrence.
                viewModel.follow(1, targetId?.replace("user_", ""))
                return
            }

            R.id.ll_in_room -> {
                // A null, empty or "0" room id makes the tap do nothing.
                if (!roomId.isNullOrEmpty() && roomId != "0") {
                    RouteUtils2.joinRoom(roomId, targetId?.replace("user_", ""))
                    // Posted on the view with a 500 ms delay, so the activity finishes after the
                    // join route has been started.
                    binding.llInRoom.postDelayed({
                        finish()
                    }, 500)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the global hooks so they stop pointing at this destroyed activity.
        ChatHooks.onCloseChat = null
        StandbyManager.instance?.onStandbyEvent = null
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Opening a chat with the current user shows a toast and closes the screen.
        if (AuthSession.isCurrentUser(targetId)) {
            ToastUtils2.show(getString(BaseR.string.can_not_talk_self))
            finish()
            return
        }
        // This runs on every resume, and onStop pairs it with stopRefresh.
        viewModel.refreshConversation(targetId)
        // The id is parsed after removing its prefix, for example "user_42" becomes 42. A
        // non-numeric id gives null.
        viewModel.loadUserHome(targetId?.let { it.removePrefix("user_").toIntOrNull() })
    }

    override fun onStop() {
        viewModel.stopRefresh()
        super.onStop()
    }

    fun blackListMessage(): String? {
        // Only an explicit true counts as blacklisted; null or false profiles return null.
        if (userHome?.isBlack == true) {
            return getString(BaseR.string.message_send_failed_in_black_list)
        }
        return null
    }

    fun uploadImage(media: LocalMedia?, message: Message, path: String?) {
        // A null or blank path fails at once, without any upload.
        if (path != null && !path.isBlank()) {
            val file = File(path)
            if (!file.exists()) {
                onImageSendFailed(this, message)
                return
            }
            // The second argument to buildObjectKey is 0 here and 1 for voice.
            OssFileClient.upload(OssFileClient.buildObjectKey(file, 0), file.path, { url ->
                if (url.isNullOrEmpty()) {
                    onImageSendFailed(this, message)
                } else {
                    viewModel.sendUploadedImage(message, media, url)
                }
            }, null)
            return
        }
        onImageSendFailed(this, message)
    }

    fun uploadVoice(message: Message, path: String?, duration: Int) {
        if (path != null && !path.isBlank()) {
            val file = File(path)
            // Voice also needs a file of non-zero length; image uploads only check that the file
            // exists.
            if (file.exists() && file.length() != 0L) {
                OssFileClient.upload(OssFileClient.buildObjectKey(file, 1), file.path, { url ->
                    if (url.isNullOrEmpty()) {
                        onVoiceSendFailed(this, message)
                    } else {
                        viewModel.sendUploadedVoice(message, url, duration)
                    }
                }, null)
                return
            }
            onVoiceSendFailed(this, message)
            return
        }
        onVoiceSendFailed(this, message)
    }

    companion object {

        // Errors with code 46001 are not shown to the user
        @JvmStatic
        fun showApiError(activity: ChatActivity, e: Exception) {
            if (e is APIException) {
                if (e.code != 46001) {
                    val message = e.message
                    if (message != null) {
                        ToastUtils2.show(message)
                    }
                }
            }
        }

        @JvmStatic
        fun getApiErrorMessage(activity: ChatActivity, e: Exception): String? {
            // Returns the trimmed message, or null for other exception types, the filtered code,
            // or a message that is null or blank.
            val apiException = e as? APIException
            if (apiException != null && apiException.code != 46001) {
                val message = apiException.message
                if (message != null) {
                    val trimmed = message.trim()
                    if (trimmed.isNotEmpty()) {
                        return trimmed
                    }
                }
            }
            return null
        }

        // Returns the local path for file:// uris, the uri text otherwise
        @JvmStatic
        fun getUriPath(uri: Uri?): String? {
            val text = uri?.toString() ?: ""
            if (!text.isBlank()) {
                if (!text.startsWith("file://")) {
                    return text
                }
                if (uri != null) {
                    return uri.path
                }
            }
            return null
        }

        @JvmStatic
        fun onImageSendFailed(activity: ChatActivity, message: Message) {
            // Marks the message as failed in the message store and shows the generic send-failed
            // toast.
            MessageHelper.markSendFailed(message, null)
            ToastUtils2.show(activity.getString(BaseR.string.send_failed))
        }

        @JvmStatic
        fun onVoiceSendFailed(activity: ChatActivity, message: Message) {
            MessageHelper.markSendFailed(message, null)
            ToastUtils2.show(activity.getString(BaseR.string.send_failed))
        }
    }
}
