/*
 * A chat input bar that toggles between a text field and a voice view, opens camera, album and
 * gift entries, and turns typed text and picked images into IM messages handed to caller-supplied
 * listeners. The init block inflates the layout, binds its views into
 * NewChatInputMenuLayoutBinding and attaches listeners, while handleClick routes taps by view id.
 * setData has to supply userId and conversationType before anything is sent, since both are read
 * when a message is built. The optional panel helper is hidden before voice, camera, album or gift
 * opens, and the emoji callbacks edit the same text field that the send path reads.
 */
package live.vopa.news.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.KeyboardUtils
import io.rong.imkit.R as RongR
import io.rong.imkit.feature.destruct.DestructManager
import io.rong.imkit.picture.entity.LocalMedia
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.TextMessage
import kotlin.math.roundToLong
import live.vopa.base.R as BaseR
import live.vopa.biz.media.SelectPicOptions
import live.vopa.news.R
import unnamed.AuthSession
import unnamed.BundleReader
import unnamed.ChatMenuClickListener
import unnamed.AppUtils2 as ClickChecker
import unnamed.EditorActionListener
import unnamed.EmojiPanelBinding
import unnamed.MediaPicker
import unnamed.MediaResultCallback
import unnamed.MenuResultHandler
import unnamed.NewChatInputMenuLayoutBinding
import unnamed.OssFileClient
import unnamed.PictureSelectorBuilder
import unnamed.PictureSelectorHelper
import com.blankj.utilcode.util.StringUtils as ResourceHelper
import unnamed.SelectorAction
import unnamed.SwitchTextWatcher
import unnamed.ToastHelper
import com.effective.android.panel.PanelSwitchHelper
import unnamed.ViewFilter
import androidx.viewbinding.ViewBindings
import unnamed.VoiceTouchListener

/**
 * 私聊消息输入菜单
 * 包含文本、语音、图片、拍照与礼物入口
 */
class PrivateChatInputMenu @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    /**
     * May stay null; every use is a safe call, so with no helper set the hide steps are simply
     * skipped.
     */
    var panel: PanelSwitchHelper? = null
    /** The emoji panel's pager and page dots, once built (ChatEventHandler). */
    @JvmField var emojiPanelBinding: EmojiPanelBinding? = null
    /** Whether the emoji pager is built: it is built once, the first time the emoji panel opens. */
    @JvmField var emojiPanelReady: Boolean = false
    @JvmField var enabled: Boolean = false
    private var flag: Boolean = false

    @JvmField var ratio: Float = 0f
    /**
     * Set by setData and used as the conversation type of text messages; for images, only PRIVATE
     * also sends a typing status.
     */
    @JvmField var conversationType: Conversation.ConversationType? = null
    /**
     * Target of sent messages; sendImageMessage does nothing while it is null or blank, and
     * sendTextMessage passes it to Message.obtain as is.
     */
    @JvmField var userId: String? = null
    /** The emoji page shown, whose dot is highlighted. */
    @JvmField var emojiPage: Int = 0
    /** Emoji a page: 4 rows of [emojiColumns], the last cell being the delete key. */
    @JvmField val emojisPerPage: Int = 31
    /**
     * With 8 columns and 4 rows a page has 32 cells, and one of them is the delete key, which
     * gives the 31 above.
     */
    @JvmField val emojiColumns: Int = 8

    /** Changes of the emoji set; the pager rebuilds its pages on each. */
    @JvmField val emojiData = MutableLiveData<Any>()
    /**
     * The send and gift listeners used here are checked with isInitialized before each call, so an
     * unset one drops the event instead of throwing.
     */
    lateinit var sendTextClickListener: (Message, String) -> Unit
    lateinit var sendImageClickListener: (LocalMedia, String) -> Unit
    lateinit var sendVoiceClickListener: (String, String) -> Unit
    lateinit var sendShareRoomClickListener: (String?, Int) -> Unit
    lateinit var giftClickListener: () -> Unit

    val binding: NewChatInputMenuLayoutBinding

    companion object {
        private const val ZERO = 0
        const val DEFAULT_VALUE = 0
    }

    init {
        // Inflated without attaching and then added as a child, so the cast of the inflated view
        // to ConstraintLayout below needs the layout's root to be one.
        val view = LayoutInflater.from(context).inflate(R.layout.new_chat_input_menu_layout, this, false)
        addView(view)

        // 必需控件缺失时抛出异常
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each required view is looked up by id, and a missing one throws NullPointerException
        // naming the resource, so a broken layout fails at construction rather than later.
        val etTextMessage = ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.et_text_message) as AppCompatEditText?
            ?: missingView(R.id.et_text_message)
        val ivCamera = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_camera) as AppCompatImageView?
            ?: missingView(R.id.iv_camera)
        val ivEmoji = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_emoji) as AppCompatImageView?
            ?: missingView(R.id.iv_emoji)
        val ivGift = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_gift) as AppCompatImageView?
            ?: missingView(R.id.iv_gift)
        val ivInputOpenAlbum = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_input_open_album) as AppCompatImageView?
            ?: missingView(R.id.iv_input_open_album)
        val ivSend = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_send) as AppCompatImageView?
            ?: missingView(R.id.iv_send)
        val ivVoiceTextInput = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_voice_text_input) as AppCompatImageView?
            ?: missingView(R.id.iv_voice_text_input)
        val root = view as ConstraintLayout
        val viewVoice = ViewBindings.findChildViewById<TextView>(view, R.id.view_voice) as TextView?
            ?: missingView(R.id.view_voice)
        binding = NewChatInputMenuLayoutBinding(root, etTextMessage, ivCamera, ivEmoji, ivGift, ivInputOpenAlbum, ivSend, ivVoiceTextInput, viewVoice)

        etTextMessage.setOnEditorActionListener(EditorActionListener(this, 3))
        ivSend.setOnClickListener(ChatMenuClickListener(this, 0))
        ivVoiceTextInput.setOnClickListener(ChatMenuClickListener(this, 1))
        ivInputOpenAlbum.setOnClickListener(ChatMenuClickListener(this, 1))
        ivGift.setOnClickListener(ChatMenuClickListener(this, 1))
        ivCamera.setOnClickListener(ChatMenuClickListener(this, 1))

        viewVoice.setOnTouchListener(VoiceTouchListener(this))
        etTextMessage.addTextChangedListener(SwitchTextWatcher(this, 11))

        // This only sets the initial send background from the text present at construction;
        // nothing else in this class changes it.
        val editText = etTextMessage.text
        val content = editText?.toString() ?: ""
        if (content.length > ZERO) {
            ivSend.setBackgroundResource(BaseR.drawable.bg_chat_send_btn)
        } else {
            ivSend.setBackgroundResource(BaseR.drawable.bg_chat_send_btn_disable)
        }
    }

    /**
     * A null view or an id without a branch does nothing.
     */
    fun handleClick(view: View?) {
        val views = binding
        when (view?.id) {
            R.id.iv_voice_text_input -> {
                val editText = views.etTextMessage
                val viewVoice = views.viewVoice
                // The soft keyboard is hidden in both directions of the toggle.
                KeyboardUtils.hideSoftInput(editText)
                // 0 is View.VISIBLE, so this branch runs while voice mode is showing and switches
                // back to text.
                if (viewVoice.visibility == ZERO) {
                    this.showTextInput()
                } else {    // 点击语音键盘
                    panel?.hidePanel()
                    viewVoice.visibility = VISIBLE
                    // INVISIBLE here keeps the field's layout space, whereas showTextInput removes
                    // the voice view with GONE.
                    views.etTextMessage.visibility = INVISIBLE
                    // 切换按钮
                    views.ivVoiceTextInput.setImageResource(R.drawable.ic_message_keyborad)
                }
            }
            R.id.iv_camera -> {
                panel?.hidePanel()
                val selector = PictureSelectorHelper(context as Activity, null)
                val builder = PictureSelectorBuilder(selector)
                val client = OssFileClient()
                // The config is filled in before forResult launches the selector, so camera mode
                // and the file client apply to this launch.
                builder.config.apply {
                    fileClient = client
                    viewFilter = ViewFilter()
                    cameraMode = true
                }
                builder.forResult(MediaResultCallback(this, 26))
            }
            R.id.iv_input_open_album -> {
                panel?.hidePanel()
                (context as? Activity)?.let { act ->
                    val handler = MenuResultHandler(this, 2)
                    val selector = PictureSelectorHelper(act, null)
                    MediaPicker.startPicker(act, SelectorAction(selector, 1), SelectPicOptions(), handler)
                }
            }
            R.id.iv_gift -> {
                panel?.hidePanel()
                // The tap is passed on only when ClickChecker.isFastDoubleClick(-1) returns false
                // and a listener has been set.
                if (!ClickChecker.isFastDoubleClick(-1) && ::giftClickListener.isInitialized) {
                    giftClickListener.invoke()
                }
            }
        }
    }

    /**
     * Moves the highlighted dot from oldPos to newPos. Both must be below the dot count or nothing
     * changes, and a negative position is skipped, so selectIndicator(-1, 0) only lights dot 0.
     * Before the emoji panel is bound, or while it has no dots, nothing happens.
     */
    fun selectIndicator(oldPos: Int, newPos: Int) {
        emojiPanelBinding?.indicatorLayout?.let { layout ->
            val total = layout.childCount
            if (total > ZERO) {
                if (oldPos < total && newPos < total) {
                    if (oldPos >= ZERO) {
                        val prev = layout.getChildAt(oldPos) as ImageView
                        prev.setImageResource(RongR.drawable.rc_ext_indicator)
                    }
                    if (newPos >= ZERO) {
                        val curr = layout.getChildAt(newPos) as ImageView
                        curr.setImageResource(RongR.drawable.rc_ext_indicator_hover)
                    }
                }
            }
        }
    }

    fun resetPanel() = panel?.hidePanel()

    /** The emoji panel opened: emoji go into the text field, so it shows (leaving voice mode). */
    fun onEmojiPanelShown() = showTextInput()

    /** An emoji picked in the panel goes in at the cursor, replacing a selection. */
    fun onEmojiClick(emoji: String) {
        val editText = binding.etTextMessage
        val text = editText.text ?: return
        // Selection bounds are -1 when the field has no selection, so they are clamped to 0; min
        // and max handle a backwards selection, e.g. start 5 and end 2 replace 2 to 5.
        val start = editText.selectionStart.coerceAtLeast(0)
        val end = editText.selectionEnd.coerceAtLeast(0)
        text.replace(minOf(start, end), maxOf(start, end), emoji)
    }

    /** The panel's delete key deletes like the keyboard's: the character (or emoji) before the cursor. */
    fun onEmojiDelete() {
        // Both down and up are sent so that the field receives a complete key press.
        binding.etTextMessage.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        binding.etTextMessage.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
    }

    /**
     * Shared by handleClick and onEmojiPanelShown; it removes the voice view with GONE and resets
     * the toggle icon.
     */
    internal fun showTextInput() {
        binding.viewVoice.visibility = GONE
        binding.etTextMessage.visibility = VISIBLE
        binding.ivVoiceTextInput.setImageResource(BaseR.mipmap.ic_input_voice)
    }

    /**
     * The url doubles as the media path. A null or blank url shows the send-failed toast, but only
     * once userId is non-blank.
     */
    internal fun sendImageMessage(url: String?, mimeType: String?) {
        val targetId = this.userId
        if (targetId != null && !targetId.isBlank()) {
            if (url == null || url.isBlank()) {
                ToastHelper.show(ResourceHelper.getString(BaseR.string.send_failed))
                return
            }

            val media = LocalMedia()
            media.mimeType = mimeType
            media.path = url
            if (::sendImageClickListener.isInitialized) {
                sendImageClickListener.invoke(media, url)
            }

            // The typing status goes out for PRIVATE conversations after the listener call, even
            // when no listener is set.
            if (this.conversationType == Conversation.ConversationType.PRIVATE) {
                RongIMClient.getInstance().sendTypingStatus(this.conversationType, this.userId, "RC:ImgMsg")
            }
        }
    }

    fun sendTextMessage(content: String) {
        // Over 5500 characters the text stays in the field with a toast; otherwise the field is
        // cleared first and the listener still gets content as typed.
        if (content.length > 5500) {
            ToastHelper.show(ResourceHelper.getString(BaseR.string.message_too_long_can_not_send))
        } else {
            binding.etTextMessage.setText("")
            val asTextMessage: MessageContent = TextMessage.obtain(content)
            if (DestructManager.isActive()) {
                val length = content.length
                // While DestructManager is active, up to 20 characters give 10, and each further
                // character adds 0.5: 30 characters give 15, and 25 give 12.5, rounded to 13.
                val destructTime = if (length <= 20) 10L else ((length - 20) * 0.5 + 10.0).roundToLong()
                asTextMessage.setDestruct(true)
                asTextMessage.setDestructTime(destructTime)
            }

            val message = Message.obtain(this.userId, this.conversationType, asTextMessage)
            // BundleReader.attachUserInfo adds data from AuthSession.getUserHome() before the
            // listener sees the message.
            BundleReader.attachUserInfo(message, AuthSession.getUserHome())
            if (::sendTextClickListener.isInitialized) {
                sendTextClickListener.invoke(message, content)
            }
        }
    }


    /**
     * 设置数据
     */
    fun setData(
        supportFragmentManager: FragmentManager,
        conversationType: Conversation.ConversationType?,
        userId: String?
    ) {
        // Both values are read when messages are built, so this must run before sending.
        this.conversationType = conversationType
        this.userId = userId
    }
}
