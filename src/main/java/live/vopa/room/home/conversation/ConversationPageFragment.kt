package live.vopa.room.home.conversation

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import io.rong.message.TextMessage
import live.vopa.base.bean.EMMessageInfo
import live.vopa.biz.room.chat.RoomChatMessage
import live.vopa.room.chat.adapter.EaseChatAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import unnamed.ClickDispatcher2
import unnamed.ConversationUiState
import unnamed.ScrollListenerAdapter

/**
 * One page of the room chat panel; its "tab" argument names a PublishChatContacts$Tab. It shares
 * PublishChatViewModel with the parent PublishChatFragment. While the list is at its end new
 * messages keep it there; otherwise they are counted in a badge that scrolls down when tapped.
 */
class ConversationPageFragment : Fragment() {
    companion object

    @JvmField val viewModel: Lazy<PublishChatViewModel> = viewModels({ requireParentFragment() })
    /** Kept by the list's scroll listener (ScrollListenerAdapter mode 2). */
    @JvmField var atBottom = true
    @JvmField var unreadCount = 0
    private var list: RecyclerView? = null
    private var badge: TextView? = null
    private var shownCount = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val recycler = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
            addOnScrollListener(ScrollListenerAdapter(this@ConversationPageFragment, 2))
        }
        val unread = TextView(context).apply {
            visibility = View.GONE
            setOnClickListener(ClickDispatcher2(this@ConversationPageFragment, 21))
        }
        list = recycler
        badge = unread
        return FrameLayout(context).apply {
            addView(recycler, FrameLayout.LayoutParams(-1, -1))
            addView(unread, FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM or Gravity.END))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        list?.adapter = ConversationFactory(this, 0).invoke(viewLifecycleOwner) as RecyclerView.Adapter<*>
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.value.uiFlow.collect { onState(it as ConversationUiState) }
            }
        }
    }

    private fun onState(state: ConversationUiState) {
        (list?.adapter as? EaseChatAdapter)?.setList(state.messages.map(::messageInfo))
        val count = state.messages.size
        // The first state only sets the baseline; later growth counts as new messages.
        if (shownCount >= 0 && count > shownCount) {
            if (atBottom) {
                scrollToBottom()
            } else {
                unreadCount += count - shownCount
                updateUnreadBadge()
            }
        }
        shownCount = count
    }

    /** The adapter's row of a chat message: its text with the extra it was sent with. */
    private fun messageInfo(message: RoomChatMessage) =
        EMMessageInfo(TextMessage.obtain(message.content).apply { extra = message.payloadJson }).apply {
            id = message.id
            time = message.time
        }

    /** Shows the number of messages that came in while the list was scrolled up. */
    fun updateUnreadBadge() {
        val view = badge ?: return
        view.visibility = if (unreadCount > 0) View.VISIBLE else View.GONE
        view.text = if (unreadCount > 99) "99+" else unreadCount.toString()
    }

    fun scrollToBottom() {
        val recycler = list ?: return
        val last = (recycler.adapter?.itemCount ?: 0) - 1
        if (last >= 0) recycler.scrollToPosition(last)
        atBottom = true
        unreadCount = 0
        updateUnreadBadge()
    }

    override fun onDestroyView() {
        list = null
        badge = null
        shownCount = -1
        super.onDestroyView()
    }
}
