/*
 * Bottom-anchored dialog that hosts a NewsFragment in room sheet mode and reacts to results it
 * publishes through the child fragment manager. A close request dismisses the dialog and may
 * forward a message as a SendGiftMessage event, and a content-state result sets the title. The
 * dialog also closes on a true value from the room-message LiveEventBus channel, and it posts a
 * NewsMessageEvent when destroyed.
 */
package unnamed

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import android.view.Window
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import com.jeremyliao.liveeventbus.LiveEventBus
import live.vopa.base.event.NewsMessageEvent
import live.vopa.news.R
import live.vopa.news.activity.ChatActivity
import live.vopa.news.fragment.message.NewsFragment

class RoomMessageDialog : BaseDialogFragment<RoomDialogFragmentMessageBinding>(R.layout.room_dialog_fragment_message) {

    var messageDialog: ConfirmDialog? = null

    override fun initView() {
        ActivityStack.finishActivity(ChatActivity::class.java)
        val sectionsView = childFragmentManager
        // After recreation the child fragment manager restores the existing NewsFragment, so a new
        // one is added only when the container is empty, which avoids a duplicate.
        if (sectionsView.findFragmentById(R.id.message_content) == null) {
            sectionsView.commit(allowStateLoss = true) {
                setReorderingAllowed(true)
                add(
                    R.id.message_content,
                    NewsFragment().apply {
                        arguments = bundleOf("news_display_mode" to "ROOM_SHEET")
                    },
                    "room_message_news_content",
                )
            }
        }
    }

    override fun initData() = Unit

    override fun onViewReady() = Unit

    override fun initWindow(window: Window) {
        window.setGravity(Gravity.BOTTOM)
    }

    override fun initListener() {
        binding.close.setOnClickListener { dismissAllowingStateLoss() }
        childFragmentManager.setFragmentResultListener(
            "news_result_request_close_host",
            viewLifecycleOwner,
        ) { _, bundle ->
            dismissAllowingStateLoss()
            // Dismissal happens first. A non-empty message is then posted on AppEventBus as the
            // first message of a SendGiftMessage.
            val msg = bundle.getString(NewsFragment.RESULT_ARGUMENT_MESSAGE)
            if (!msg.isNullOrEmpty()) {
                val sendGiftMessage = AppEventBus.SendGiftMessage()
                sendGiftMessage.firstMessage = msg
                AppEventBus.getDefault().post(sendGiftMessage)
            }
        }
        childFragmentManager.setFragmentResultListener(
            "news_result_content_state",
            viewLifecycleOwner,
        ) { _, bundle ->
            val activeTabType = bundle.getString(NewsFragment.RESULT_ARGUMENT_ACTIVE_TAB_TYPE)
            val activeCpRelationId = bundle.getLong(
                NewsFragment.RESULT_ARGUMENT_ACTIVE_CP_RELATION_ID,
                0L,
            )
            // A missing relation id reads as 0, so the CP center title needs the CP tab, a
            // positive relation id and the feature enabled. Anything else shows the generic news
            // title.
            val pageTitle = if (
                activeTabType == NewsTabType.CP &&
                activeCpRelationId > 0L &&
                CpFeature.isCpEnabled()
            ) {
                getString(R.string.cp_center)
            } else {
                getString(R.string.news_message_new)
            }
            val titleTextView = binding.title
            titleTextView.text = pageTitle
        }
        // Only a true value closes the dialog, and only while it is added and not hidden.
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        LiveEventBus.get("live_bus_finish_room_message", Boolean::class.java)
            .observe(viewLifecycleOwner) { finish ->
                if (finish && isAdded && !isHidden) {
                    dismissAllowingStateLoss()
                }
            }
    }

    override fun onDestroy() {
        // Dismisses any confirm dialog still held and drops the reference, then posts
        // NewsMessageEvent before the base class runs its own teardown.
        messageDialog?.dismiss()
        messageDialog = null
        AppEventBus.getDefault().post(NewsMessageEvent())
        super.onDestroy()
    }
}
