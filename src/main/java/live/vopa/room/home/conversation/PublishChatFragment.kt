/*
 * Connects the room's chat input to PublishChatViewModel and shows that view model's state through
 * RoomChatPager. EventBus events for faces, text, translation and input visibility, plus
 * LiveEventBus "sendWelcome" messages, are forwarded to the view model. While the view is started,
 * uiState and actionFlow are collected and applied to the pager. EventBus registration in initView
 * is paired with unregistering and detaching the view model in onDestroyView. attachChat chooses a
 * language and attaches the view model.
 */
package live.vopa.room.home.conversation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.fragment.app.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch
import live.vopa.base.event.RoomInputEvent
import live.vopa.base.event.RoomInputHideEvent
import live.vopa.base.event.SendFaceEvent
import live.vopa.base.event.TranslateEvent
import live.vopa.biz.room.chat.RoomChatFace
import live.vopa.room.databinding.RoomFragmentPublishChatBinding
import org.greenrobot.eventbus.EventBus
import unnamed.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppLocales
import unnamed.ViewBindingFragment
import unnamed.viewLifecycleLazy

class PublishChatFragment : ViewBindingFragment<RoomFragmentPublishChatBinding>(PublishChatFragmentInflater) {
    val viewModel: PublishChatViewModel by viewModels()
    /**
     * The pager reports tab changes through viewModel::updateTab, which saves the tab and rewrites
     * uiState, so the uiState collector then passes the new tab back to the pager.
     */
    private val pager: RoomChatPager by viewLifecycleLazy({}, {
        RoomChatPager(this, binding, viewModel::updateTab)
    })

    override fun initView() {
        // The pager is set up from the current state straight away, because the collectors below
        // only run once the view reaches STARTED.
        val state = viewModel.uiState.value
        pager.configure(state.tab, state.canSend)
        EventBus.getDefault().register(this)
    }

    override fun initListener() {
        LiveEventBus.get("sendWelcome", String::class.java).observe(viewLifecycleOwner) {
            viewModel.sendWelcome(it)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and relaunched when
            // it returns, so the pager is not updated while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect { state ->
                        pager.configure(state.tab, state.canSend)
                    }
                }
                launch {
                    viewModel.actionFlow.collect { action ->
                        pager.applyAction(action)
                    }
                }
            }
        }
    }

    override fun attachChat() {
        var language = resources.configuration.locales[0]?.language ?: ""
        // Fall back to English when the device language is not supported
        if (AppLocales.supportedLanguages.none { language.equals(it, ignoreCase = true) }) {
            language = "en"
        }
        viewModel.attach(language)
    }

    override fun onDestroyView() {
        // Unregistering first means no event handler can reach the view model after it has been
        // detached.
        EventBus.getDefault().unregister(this)
        viewModel.detach()
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sendFace(messageBean: SendFaceEvent) {
        // The face is echoed in the room only when status is "0".
        viewModel.sendFace(
            RoomChatFace(
                roomId = messageBean.room_id,
                id = messageBean.face_id,
                pit = messageBean.pitNumber,
                type = messageBean.type,
                send = messageBean.isSend,
                echo = "0" == messageBean.status,
                picture = messageBean.face_pic,
                animation = messageBean.face_special
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sendText(messageBean: RoomInputEvent) {
        // Null text becomes empty, and blank input such as "   " is dropped before anything is
        // sent.
        val text = messageBean.text.orEmpty()
        if (text.isBlank()) return
        viewModel.sendText(text)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun translationChanged(event: TranslateEvent) {
        viewModel.changeTranslation(event.isTranslate)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun inputVisibility(event: RoomInputHideEvent) {
        // Only a show event reaches the view model; hide events are ignored.
        if (!event.hide) {
            viewModel.onInputShown()
        }
    }
}
