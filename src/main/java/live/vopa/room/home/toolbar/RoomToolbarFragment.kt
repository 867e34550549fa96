package live.vopa.room.home.toolbar

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import live.vopa.base.manager.RoomManager
import live.vopa.base.manager.RtcManager
import live.vopa.room.R
import live.vopa.room.databinding.RoomFragmentToolbarBinding
import live.vopa.room.gift.combo.RoomGiftComboViewModel
import unnamed.BaseBindingFragment
import unnamed.ObjectFactory2
import unnamed.RoomToolbarCollector
import unnamed.RoomToolbarViewModel
import unnamed.ToolbarActionProvider
import unnamed.setCountText

/**
 * The room's bottom toolbar (mic, speaker, gifts, games, chat input), put by RoomHomeFragment in
 * its room_toolbar container. Its buttons act through ToolbarActionProvider.
 */
class RoomToolbarFragment : BaseBindingFragment<RoomFragmentToolbarBinding>(RoomFragmentToolbarBinding::inflate) {
    /** The room joined when the toolbar was made; a toolbar never outlives its room screen. */
    @JvmField
    val roomId: String? = RoomManager.roomId

    /** Shared with the effect layer through the home fragment, so both see the same gift combo. */
    @JvmField
    val giftComboViewModel: Lazy<RoomGiftComboViewModel> =
        viewModels(ownerProducer = { requireParentFragment() })

    private val viewModel by viewModels<RoomToolbarViewModel>()

    override fun initView() {
        updateMicIcon(RtcManager.isLocalAudioStreamMuted)
        binding.bottomBar.ivVoice.setImageResource(
            if (RoomManager.voiceState) R.drawable.room_ic_bottom_voice_on else R.drawable.room_ic_bottom_voice_off
        )
    }

    override fun initListener() {
        // Each button runs its ToolbarActionProvider type: 1 games, 2 gifts, 3 room tools, 4 mic,
        // 5 emoji faces, 6 speaker, 7 the chat input.
        binding.bottomBar.apply {
            ivGame.setOnClickListener(action(1))
            ivGift.setOnClickListener(action(2))
            ivTool.setOnClickListener(action(3))
            ivMic.setOnClickListener(action(4))
            ivEmoji.setOnClickListener(action(5))
            ivVoice.setOnClickListener(action(6))
            tvInput.setOnClickListener(action(7))
        }
        // The message button opens the room's private-message dialog.
        binding.toolbar.ivMessage.setOnClickListener { ObjectFactory2(11).invoke() }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.uiState.collect(RoomToolbarCollector(this@RoomToolbarFragment, 0)) }
                launch { viewModel.unreadCount.collect(RoomToolbarCollector(this@RoomToolbarFragment, 1)) }
                launch { viewModel.gameEntryFlow.collect { binding.bottomBar.ivGame.isVisible = it.visible } }
            }
        }
    }

    override fun initData() {
        roomId?.let { viewModel.loadGameEntry(it) }
    }

    override fun onResume() {
        super.onResume()
        // Messages read elsewhere while the room was covered lower the count.
        viewModel.refreshUnreadCount()
    }

    private fun action(type: Int) = View.OnClickListener { ToolbarActionProvider(this, type).invoke() }

    fun updateMicIcon(muted: Boolean) {
        binding.bottomBar.ivMic.setImageResource(
            if (muted) R.drawable.room_ic_bottom_mic_off else R.drawable.room_ic_bottom_mic_on
        )
    }

    fun render(state: RoomToolbarContacts.UiState) {
        binding.toolbar.indicator.isVisible = state.showIndicator
    }

    fun renderUnreadCount(count: Int) {
        setCountText(binding.toolbar.unreadCount, count)
    }
}
