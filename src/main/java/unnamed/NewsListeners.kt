package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.Observer
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imlib.model.Conversation
import live.vopa.news.fragment.message.NewsContract
import live.vopa.news.fragment.message.NewsDisplayMode
import live.vopa.news.fragment.message.NewsFragment

/** The RecyclerView animator whose change animations the news list turns off. */
typealias ChangeAnimationItemAnimator = androidx.recyclerview.widget.SimpleItemAnimator

/** An Observer handing each value to [block]; kind only tells the wrapped owners apart. */
class ObserverAdapter<T>(private val block: Function1<*, *>, private val kind: Int) : Observer<T> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: T) {
        (block as Function1<T, Any?>)(value)
    }
}

/** The header view of the news list (kind 18) and its binding. */
class HeaderHolder(@JvmField val content: Any, @JvmField val kind: Int) {
    val binding: Any get() = content
}

/** Kind 3: the news list's display mode, read from its "news_display_mode" argument (FULL_PAGE if absent or unknown). */
class FragmentLazyInitializer(private val fragment: Fragment, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? =
        fragment.arguments?.getString("news_display_mode")
            ?.let { name -> NewsDisplayMode.entries.find { it.name == name } }
            ?: NewsDisplayMode.FULL_PAGE
}

/**
 * IM's signals for the news list: kind 0, IMManager.messageListRefresh (true once the IM
 * conversation list is ready); kind 1, the IM list's reload events.
 */
class NewsEventListener(private val fragment: NewsFragment, private val kind: Int) : Function1<Any?, kotlin.Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> if (value == true) {
                fragment.observeConversationList()
                fragment.viewModel.sendEffect(ConversationRequestEffect(NewsContract.ConversationRequest.REFRESH))
            }
            else -> fragment.viewModel.onConversationListRefreshed()
        }
    }
}

/**
 * The news list's app events (LiveEventBus), by kind: 0 refresh the list, 1 delete a chat, 2 a
 * group dissolved, 3 a group left, 4 a room created, 5 a private chat's user no longer exists,
 * 6 the notifications setting changed.
 */
class EventObserver<T>(private val fragment: NewsFragment, private val kind: Int) : Observer<T> {
    override fun onChanged(value: T) {
        val viewModel = fragment.viewModel
        when (kind) {
            0 -> if (value == true) viewModel.sendEffect(ConversationRequestEffect(NewsContract.ConversationRequest.REFRESH))
            1 -> {
                val core = (value as BaseUiConversation?)?.mCore ?: return
                viewModel.sendEffect(RemoveConversation(core.conversationType, core.targetId ?: return, true))
            }
            2, 3 -> viewModel.sendEffect(RemoveConversation(Conversation.ConversationType.GROUP, value as String? ?: return, false))
            4 -> viewModel.sendEffect(RefreshSelfHome)
            5 -> viewModel.sendEffect(RemoveConversation(Conversation.ConversationType.PRIVATE, value as String? ?: return, false))
            else -> viewModel.setHostMode(value == true)
        }
    }
}

/**
 * The news list's answers: the conversation menu's result (the picked row for a conversation)
 * and the refresh layout's pull to refresh / load more.
 */
class NewsResultListener(private val fragment: NewsFragment) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val key = result.getString(ConversationMenuResult.STABLE_KEY) ?: return
        val itemId = result.getString(ConversationMenuResult.ITEM_ID) ?: return
        fragment.viewModel.onConversationMenuItem(key.removePrefix("news_conversation:"), itemId)
    }

    fun onPaging(loadMore: Boolean) {
        val request = if (loadMore) NewsContract.ConversationRequest.LOAD_MORE else NewsContract.ConversationRequest.REFRESH
        fragment.viewModel.sendEffect(ConversationRequestEffect(request))
    }
}

/** The bundle keys of the bottom menu's result (CoreBottomMenuDialogFragment.REQUEST_KEY). */
object ConversationMenuResult {
    const val STABLE_KEY = "CoreBottomMenuDialogFragment.RESULT_STABLE_KEY"
    const val ITEM_ID = "CoreBottomMenuDialogFragment.RESULT_ITEM_ID"
}

/** A refresh layout listener: kind 1 loads more, any other kind refreshes. */
class PagingListenerAdapter(private val listener: NewsResultListener, private val kind: Int) : Function1<Any?, kotlin.Unit> {
    override fun invoke(layout: Any?) = listener.onPaging(kind == 1)
}
