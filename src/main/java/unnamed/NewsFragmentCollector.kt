/*
 * Collects flows for NewsFragment. With kind 0 it takes each UI state and pushes only the parts
 * that changed into the conversation adapter, header views, refresh layout and loading dialog. It
 * keeps the last applied values in fragment fields, so every emission is compared against the
 * previous one. With any other kind it takes one-off effects and turns them into IM calls,
 * navigation, toasts and a conversation menu. getFunctionDelegate, equals and hashCode present the
 * collector as a reference to the fragment's render or handleEffect method.
 */
package unnamed

import android.text.Html
import android.view.View

import io.rong.imkit.IMCenter
import io.rong.imlib.model.ConversationIdentifier

import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector

import live.vopa.base.R
import live.vopa.core.ui.dialog.model.BottomMenuItem
import live.vopa.news.IMManager
import live.vopa.news.MessageHelper
import live.vopa.news.adapter.ConversionListAdapter
import live.vopa.news.fragment.message.NewsContract
import live.vopa.news.fragment.message.NewsDisplayMode
import live.vopa.news.fragment.message.NewsFragment
import live.vopa.news.fragment.message.PinResultCallback

/** Collects the news screen's UI state (kind 0) or its one-off effects (any other kind). */
class NewsFragmentCollector(
    val fragment: NewsFragment,
    val kind: Int,
) : FlowCollector<Any?>, FunctionAdapter {

    /**
     * A new reference object is built on every call, so equality depends on
     * AdaptedFunctionReference comparing receiver, owner class, name and signature, not identity.
     */
    override fun getFunctionDelegate(): Function<*> = when (kind) {
        0 -> AdaptedFunctionReference(
            2,
            fragment,
            NewsFragment::class.java,
            "render",
            "render(Llive/vopa/news/fragment/message/NewsContract\$UiState;)V",
            4,
        )
        else -> AdaptedFunctionReference(
            2,
            fragment,
            NewsFragment::class.java,
            "handleEffect",
            "handleEffect(Llive/vopa/news/fragment/message/NewsContract\$Effect;)V",
            4,
        )
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as UiState12
                val cpList = state.conversations
                val cp = state.cpRelation
                val conversationListPosition = state.conversationRevision
                val listOfUserName = state.conversationProfiles
                val statusMap = state.onlineStatus
                val isLoadings = state.isLoading
                val date = state.activityMessage
                // Whether an activity message exists; it drives both the header row and the
                // emptiness result below.
                val isShow = date.isAvailable
                val adapter = fragment.conversionListAdapter
                // With no adapter nothing is applied and no cached field changes, so the first
                // state after the adapter exists is compared against the old caches and applied in
                // full.
                if (adapter != null) {
                    // The list counts as unchanged only when both the revision and the profile
                    // list match the last applied ones; the same profiles with revision 4 after 3
                    // still trigger a reload.
                    val isEqCpList = fragment.lastPosition == conversationListPosition && fragment.conversations == listOfUserName
                    val isStatus = fragment.conversationMap == statusMap
                    val isCurrUser = fragment.cpRelation == cp
                    // Each changed part is written to the adapter and cached on the fragment
                    // together, so the next comparison sees what was applied.
                    if (!isCurrUser) {
                        adapter.currentUser = cp
                        fragment.cpRelation = cp
                    }
                    if (!isStatus) {
                        adapter.onlineStatusMap = statusMap
                        fragment.conversationMap = statusMap
                    }
                    // The checks run in order: a new list replaces the adapter data, since
                    // setNewInstance rebinds every row with the new adapter fields. Otherwise a
                    // status change rebinds all rows, and a user change alone does a payload
                    // rebind.
                    if (!isEqCpList) {
                        adapter.userList = ArrayList(listOfUserName)
                        adapter.setNewInstance(cpList.toMutableList())
                        fragment.lastPosition = conversationListPosition
                        fragment.conversations = listOfUserName
                    } else if (!isStatus) {
                        // Rebinding starts at headerLayoutCount because header rows come first in
                        // adapter positions; it covers every data row.
                        adapter.notifyItemRangeChanged(adapter.headerLayoutCount, adapter.data.size)
                    } else if (!isCurrUser && adapter.data.isNotEmpty()) {
                        // The empty payload lets rows bind partially; it is skipped when there are
                        // no rows to rebind.
                        adapter.notifyItemRangeChanged(adapter.headerLayoutCount, adapter.data.size, ConversionListAdapter.emptyPayload)
                    }
                    fragment.headerHolder?.let {
                        // The notice row shows only in full-page mode and when the state asks for
                        // it.
                        val ishow = fragment.displayMode == NewsDisplayMode.FULL_PAGE && state.isNoticeVisible
                        (it.binding as TabViewBinding).clNotice.visibility = if (ishow) View.VISIBLE else View.GONE
                    }
                    fragment.headerHolder?.let {
                        // The activity message row is hidden only outside full-page mode when no
                        // message exists; in full-page mode it always shows, even with no message.
                        val ishow = fragment.displayMode != NewsDisplayMode.FULL_PAGE && !isShow
                        val tabPagerViewpagerBinding = it.binding as TabViewBinding
                        tabPagerViewpagerBinding.clActivityMessage.visibility = if (ishow) View.GONE else View.VISIBLE
                        tabPagerViewpagerBinding.tvActivityContent.text = Html.fromHtml(date.contentHtml, Html.FROM_HTML_MODE_LEGACY)
                        tabPagerViewpagerBinding.tvActivityTime.text = date.time
                        tabPagerViewpagerBinding.tvActivityCount.setBadge(date.unreadCount)
                    }
                    // In room-sheet mode, once both conversations and the activity message have
                    // loaded, the parent is told whether the sheet is empty.
                    if (fragment.displayMode == NewsDisplayMode.ROOM_SHEET && state.hasLoadedConversations && state.hasLoadedActivityMessage) {
                        val isLoadEmpty = cpList.isEmpty() && !isShow
                        // The result is sent only when the value changes. For example, no
                        // conversations and no activity message give true once, and repeated empty
                        // states send nothing more.
                        if (fragment.lastStatus != isLoadEmpty) {
                            fragment.lastStatus = isLoadEmpty
                            fragment.parentFragmentManager.setFragmentResult(
                                "news_result_content_state",
                                AppHelper2.toBundle(
                                    "news_result_is_empty" to isLoadEmpty,
                                ),
                            )
                        }
                    }
                    val refreshLayout = (fragment.binding as FragmentNewsBinding).refreshLayout
                    refreshLayout.updatePagingState(
                        // (refreshing, loading more, hasMore, refreshEnabled, loadMoreEnabled,
                        // showNoMoreData, refreshSuccess, loadMoreSuccess); the unnamed ones keep
                        // their defaults (true).
                        VopaRefreshPagingState(
                            state.isRefreshing,
                            state.isLoadingMore,
                            true,
                            true,
                            true,
                            true,
                            state.refreshSuccess,
                            state.loadMoreSuccess,
                        )
                    )
                    // The dialog reacts only when the loading flag flips. It is created on first
                    // use and reused after that, so repeated loading states neither stack dialogs
                    // nor dismiss twice.
                    if (fragment.isDialogShowing != isLoadings) {
                        val loadingDialog = fragment.loadingDialog
                        if (isLoadings) {
                            if (loadingDialog == null) {
                                fragment.loadingDialog = LoadingDialog(fragment.requireContext())
                            }
                            fragment.loadingDialog?.show()
                        } else {
                            loadingDialog?.dismiss()
                        }
                        fragment.isDialogShowing = isLoadings
                    }
                }
            }
            else -> {
                val effect = value as NewsEffect
                if (effect is ConversationRequestEffect) {
                    val request = effect.request
                    fragment.observeConversationList()
                    // If the IM conversation list is not ready, the message service connects and
                    // the fragment's view model loads. Otherwise the shared list view model is
                    // used, falling back to the fragment's view model when it is null; a refresh
                    // still loads what the IM list doesn't carry (the activity message).
                    if (!IMManager.isConversationListReady()) {
                        IMManager.INSTANCE.maybeFetchCredentials()
                        fragment.viewModel.loadConversations(request, hasAuthRefreshAlreadyTried = false)
                    } else {
                        val viewModel = IMManager.conversationListViewModel
                        if (viewModel == null) {
                            fragment.viewModel.loadConversations(request, hasAuthRefreshAlreadyTried = false)
                        } else {
                            if (request == NewsContract.ConversationRequest.REFRESH) fragment.viewModel.loadConversations(request, hasAuthRefreshAlreadyTried = false)
                            // The first argument is true only for LOAD_MORE requests, so a refresh
                            // reloads the IM list from the start.
                            viewModel.getConversationList(request == NewsContract.ConversationRequest.LOAD_MORE, true, 50)
                        }
                    }
                } else if (effect == OpenMessageSettings) {
                    // The host is asked to close before routing, both here and for the activity
                    // news screen.
                    fragment.requestHostCloseBeforeNavigation()
                    ARouter.getInstance()
                    ARouter.build("/moduleMe/MessageSettingActivity").navigation()
                } else if (effect == OpenActivityNews) {
                    fragment.requestHostCloseBeforeNavigation()
                    ARouter.getInstance()
                    ARouter.build("/moduleNews/ActivityNewsActivity").navigation()
                } else if (effect == ClearUnread) {
                    MessageService.clearUnread()
                } else if (effect == RefreshSelfHome) {
                    AppViewModelHolder.getAppViewModel().refreshSelfUserHome()
                } else if (effect is RefreshUser) {
                    MessageHelper.refreshUser(effect.userHome)
                } else if (effect is RemoveConversation) {
                    // The null callback means the outcome is not observed; when showToast is set,
                    // the toast appears right after the request, whatever its result.
                    IMCenter.getInstance()
                        .removeConversation(
                            effect.conversationType,
                            effect.targetId,
                            null,
                        )
                    if (effect.showToast) {
                        ToastUtils2.show(fragment.getString(R.string.delete_success))
                    }
                } else if (effect is ShowConversationMenu) {
                    val childFragmentManager = fragment.childFragmentManager
                    // showNow would throw once the manager's state is saved, and the tag check
                    // keeps repeated taps from stacking a second menu.
                    if (!childFragmentManager.isStateSaved && childFragmentManager.findFragmentByTag("news_conversation_menu") == null) {
                        val pinned = effect.pinned
                        val locked = effect.locked
                        ConversationMenuDialog.newInstance(
                            stableKey = "news_conversation:${effect.conversationId}",
                            items = listOf(
                                BottomMenuItem(
                                    id = "pin",
                                    title = fragment.getString(
                                        if (pinned) live.vopa.news.R.string.news_unpin_chat else live.vopa.news.R.string.news_pin_chat,
                                    ),
                                    enabled = !locked,
                                ),
                                BottomMenuItem(
                                    id = "delete",
                                    title = fragment.getString(R.string.delete),
                                    enabled = !locked,
                                ),
                            ),
                        ).showNow(childFragmentManager, "news_conversation_menu")
                    }
                } else if (effect is SetConversationTop) {
                    val model = fragment.viewModel
                    // The pin result is left to PinResultCallback, which is given the view model
                    // and the original effect.
                    IMCenter.getInstance()
                        .setConversationToTop(
                            ConversationIdentifier.obtainPrivate(effect.targetId),
                            effect.isTop,
                            PinResultCallback(model, effect),
                        )
                } else if (effect == PinFailed) {
                    ToastUtils2.show(fragment.getString(live.vopa.news.R.string.news_pin_failed))
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean = when (kind) {
        // Both kinds use the same test: equal when the other collector is an adapted function
        // reference to the same method on the same fragment.
        0 -> other is FlowCollector<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
        else -> other is FlowCollector<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = when (kind) {
        // Hashing the same delegate keeps hashCode consistent with equals.
        0 -> getFunctionDelegate().hashCode()
        else -> getFunctionDelegate().hashCode()
    }
}
