/*
 * Shows the chat conversation list, topped by a header with a notice bar and an activity-message
 * row, either as a full page or as a room sheet chosen by displayMode. initView builds the adapter
 * and header, initData starts lifecycle-bound collection of UI state, effects and the
 * room-creation flow and asks for a refresh, and initListener wires header clicks, paging,
 * event-bus keys and the IM conversation-list live data. initListener wires header clicks only if
 * initView has already set headerHolder. Visibility goes to NewsViewModel from the lifecycle
 * callbacks, and to MsgPageStayTimeManager only in full-page mode. onDestroyView clears every
 * view-bound field so a recreated view starts from scratch.
 */
package live.vopa.news.fragment.message

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jeremyliao.liveeventbus.LiveEventBus
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.conversationlist.viewmodel.ConversationListViewModel
import kotlinx.coroutines.launch
import live.vopa.base.manager.MsgPageStayTimeManager
import live.vopa.news.IMManager
import live.vopa.news.R
import live.vopa.news.adapter.ConversionListAdapter
import unnamed.ActivityMessageEffect
import unnamed.BaseFragment
import unnamed.ChangeAnimationItemAnimator
import unnamed.ClickNoticeEffect
import unnamed.ConversationMenuEffect
import unnamed.ConversationRequestEffect
import unnamed.CpRelation
import unnamed.EventObserver
import unnamed.FragmentLazyInitializer
import unnamed.HeaderHolder
import unnamed.NewsEventListener
import unnamed.FragmentNewsBinding
import unnamed.NewsFragmentCollector
import unnamed.NewsResultListener
import unnamed.NewsStateCollector
import unnamed.ObserverAdapter
import unnamed.PagingListenerAdapter
import unnamed.TabViewBinding
import unnamed.ViewLookup
import unnamed.copy
import unnamed.Equality.getInstance
import unnamed.AuthSession.Companion.isChatNotificationEnabled
import unnamed.AppViewModelHolder
import unnamed.ArgCallback
import unnamed.Action2
import live.vopa.base.bean.UserHomeResp

class NewsFragment : BaseFragment<FragmentNewsBinding>(R.layout.fragment_news) {

    /**
     * initView resets this and the fields below it to these same defaults each time a view is
     * created.
     */
    var lastPosition: Long = -1
    var conversations: List<UserHomeResp> = emptyList()
    var conversionListAdapter: ConversionListAdapter? = null
    var headerHolder: HeaderHolder? = null
    var cpRelation: CpRelation? = null
    var conversationMap: Map<String, Boolean> = emptyMap()
    /**
     * Stays null until something sets it; onDestroyView dismisses loadingDialog only when it is
     * exactly true.
     */
    var isDialogShowing: Boolean? = null
    var lastStatus: Boolean? = null
    /**
     * Holds the IM view model currently observed, so observeConversationList can detach the old
     * one and skip a second subscription to the same instance.
     */
    var conversationListViewModel: ConversationListViewModel? = null

    val viewModel: NewsViewModel by viewModels<NewsViewModel>()

    /**
     * Resolved once on first access and then cached; LazyThreadSafetyMode.NONE means no locking,
     * which fits callers that are all lifecycle callbacks on the main thread.
     */
    val displayMode: NewsDisplayMode by lazy(LazyThreadSafetyMode.NONE) {
        FragmentLazyInitializer(this, 3).invoke() as NewsDisplayMode
    }

    override fun initView() {
        // The stay-time manager is bound to the fragment's lifecycleScope, not the view's,
        // matching its teardown in onDestroy; the room sheet drops the list's bottom padding
        // instead.
        if (displayMode == NewsDisplayMode.FULL_PAGE) {
            MsgPageStayTimeManager.instance.initScope(lifecycleScope)
        } else {
            binding.recyclerView.updatePadding(bottom = 0)
        }

        val adapter = ConversionListAdapter(R.layout.im_item_conversation_list).apply {
            userList = arrayListOf()
            onlineStatusMap = emptyMap()
        }

        // Looks the conversation up in the current UI state by targetId; if it is no longer
        // listed, the long press does nothing. The menu effect carries the pin flag and whether a
        // pin for that id is still pending.
        adapter.onItemLongClick = ArgCallback { targetId ->
            val conversation = viewModel.uiState.value.conversations
                .firstOrNull { it.mCore.targetId == targetId }
            if (conversation != null) {
                viewModel.sendEffect(
                    ConversationMenuEffect(
                        targetId = targetId,
                        isTop = conversation.mCore.isTop,
                        hasPendingPin = targetId in viewModel.uiState.value.pendingPins
                    )
                )
            }
        }
        // In the room sheet an item click first asks the host to close; in full page no listener
        // is set.
        adapter.itemListener = if (displayMode == NewsDisplayMode.ROOM_SHEET) Action2 { requestHostCloseBeforeNavigation() } else null
        conversionListAdapter = adapter

        val headerView = layoutInflater.inflate(R.layout.header_news_list, binding.recyclerView, false)
        // Fails on the first missing header child, as generated view binding does.
        fun headerChild(id: Int): View = ViewLookup.findChildViewById(id, headerView)
            ?: throw NullPointerException("Missing required view with ID: " + headerView.resources.getResourceName(id))
        // This lookup and the nickname one below only check that the view exists; their results
        // are not kept.
        headerChild(R.id.civ_activity_head) as ImageView
        val clActivityMessage = headerChild(R.id.cl_activity_message) as ConstraintLayout
        val clNotice = headerChild(R.id.cl_notice) as ConstraintLayout
        val ivClose = headerChild(R.id.iv_close) as ImageView
        val llNotice = headerChild(R.id.ll_notice) as LinearLayout
        val tvActivityContent = headerChild(R.id.tv_activity_content) as TextView
        val tvActivityCount = headerChild(R.id.tv_activity_count) as TextView
        headerChild(R.id.tv_activity_nickname) as TextView
        val tvActivityTime = headerChild(R.id.tv_activity_time) as TextView
        // The cast requires the header layout's root to be a LinearLayout and throws otherwise.
        val headerRoot = headerView as LinearLayout
        headerHolder = HeaderHolder(
            TabViewBinding(
                headerRoot,
                clActivityMessage,
                clNotice,
                ivClose,
                llNotice,
                tvActivityContent,
                tvActivityCount,
                tvActivityTime
            ),
            18
        )
        adapter.addHeaderView(headerRoot)

        binding.recyclerView.adapter = adapter
        (binding.recyclerView.itemAnimator as? ChangeAnimationItemAnimator)?.supportsChangeAnimations = false

        lastPosition = -1L
        conversations = emptyList()
        conversationMap = emptyMap()
        isDialogShowing = null
        lastStatus = null
        cpRelation = null
    }

    override fun initData() {
        // Each collector runs only while the view is at least STARTED; it is cancelled on stop,
        // relaunched on start, and ended when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.uiState.collect(NewsFragmentCollector(this@NewsFragment, 0)) }
                launch { viewModel.effects.collect(NewsFragmentCollector(this@NewsFragment, 1)) }
                launch { AppViewModelHolder.getAppViewModel().createRoomFlow.collect(NewsStateCollector(this@NewsFragment)) }
            }
        }
        // Host mode is on in the room sheet, or in full page when chat notifications are enabled.
        viewModel.setHostMode(displayMode == NewsDisplayMode.ROOM_SHEET || isChatNotificationEnabled())
        // The flag lives on the view model, which outlives view recreation, so the unread count
        // refreshes once per view model while the conversation refresh below runs on every
        // initData.
        if (!viewModel.initialRefreshDone) {
            viewModel.initialRefreshDone = true
            getInstance().refreshUserMsgCount()
        }
        viewModel.sendEffect(ConversationRequestEffect(NewsContract.ConversationRequest.REFRESH))
    }

    override fun onDestroy() {
        if (displayMode == NewsDisplayMode.FULL_PAGE) {
            MsgPageStayTimeManager.instance.onDestroy()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Marks any refresh still in progress as finished and successful before the view goes
        // away.
        binding.refreshLayout.updatePagingState(binding.refreshLayout.getCurrentPagingState().copy(isRefreshing = false, refreshSuccess = true))
        binding.refreshLayout.applyPagingState()
        // Drops callbacks that capture this fragment, so the adapter holds no reference to it once
        // the view is gone.
        conversionListAdapter?.itemListener = null
        conversionListAdapter?.onItemLongClick = null
        binding.recyclerView.adapter = null
        if (isDialogShowing == true) {
            loadingDialog?.dismiss()
        }
        headerHolder = null
        conversionListAdapter = null
        // Clearing this lets observeConversationList subscribe again for the next view; otherwise
        // its identity check would skip an instance whose view-bound observers were already
        // removed.
        conversationListViewModel = null
        isDialogShowing = null
        lastStatus = null
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Visible only when shown and resumed; for example, unhiding while paused reports false,
        // and the next onResume then reports true.
        viewModel.setVisibleState(!hidden && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
        if (displayMode == NewsDisplayMode.FULL_PAGE) {
            MsgPageStayTimeManager.instance.onHiddenChanged(hidden)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.setVisibleState(!isHidden)
        if (displayMode == NewsDisplayMode.FULL_PAGE) {
            MsgPageStayTimeManager.instance.onHiddenChanged(false)
        }
    }

    override fun onStop() {
        // Reported as invisible before super.onStop runs.
        viewModel.setVisibleState(false)
        super.onStop()
        if (displayMode == NewsDisplayMode.FULL_PAGE) {
            MsgPageStayTimeManager.instance.onStop()
        }
    }

    override fun initListener() {
        // Receives results from dialogs shown through the child fragment manager under this
        // request key, only while the view exists.
        childFragmentManager.setFragmentResultListener(
            "CoreBottomMenuDialogFragment.REQUEST_KEY",
            viewLifecycleOwner,
            NewsResultListener(this)
        )
        // Header clicks are wired only if initView has created headerHolder.
        headerHolder?.let { holder ->
            val header = holder.content as TabViewBinding
            header.llNotice.setOnClickListener { viewModel.sendEffect(ClickNoticeEffect) }
            header.ivClose.setOnClickListener { viewModel.closeNotice() }
            header.clActivityMessage.setOnClickListener {
                // The activity message is marked read before the effect is sent.
                getInstance().markActivityMessageRead()
                viewModel.sendEffect(ActivityMessageEffect)
            }
        }
        binding.refreshLayout.apply {
            setListeners(PagingListenerAdapter(NewsResultListener(this@NewsFragment), 2),
                PagingListenerAdapter(NewsResultListener(this@NewsFragment), 1))
        }

        observeConversationList()
        // Every bus observer is tied to viewLifecycleOwner, so it is removed with the view and
        // added again on the next initListener.
        LiveEventBus.get("live_bus_create_room_success", Boolean::class.java)
            .observe(viewLifecycleOwner, EventObserver(this, 4))
        LiveEventBus.get("live_bus_message_notice", Boolean::class.java)
            .observe(viewLifecycleOwner, EventObserver(this, 6))
        LiveEventBus.get("live_bus_update_conversation", String::class.java)
            .observe(viewLifecycleOwner, NewsChangeObserver(this, 2))
        LiveEventBus.get("live_bus_refresh_message_list", Boolean::class.java)
            .observe(viewLifecycleOwner, EventObserver(this, 0))
        IMManager.messageListRefresh.observe(viewLifecycleOwner, ObserverAdapter<Any?>(NewsEventListener(this, 0), 9))
        LiveEventBus.get("live_bus_clear_unread_message", Boolean::class.java)
            .observe(viewLifecycleOwner, NewsChangeObserver(this, 0))
        LiveEventBus.get("live_bus_delete_user_chat", BaseUiConversation::class.java)
            .observe(viewLifecycleOwner, EventObserver(this, 1))
        LiveEventBus.get("live_bus_delete_match_user_chat", BaseUiConversation::class.java)
            .observe(viewLifecycleOwner, NewsChangeObserver(this, 1))
        LiveEventBus.get("live_bus_group_dissolve", String::class.java)
            .observe(viewLifecycleOwner, EventObserver(this, 2))
        LiveEventBus.get("live_bus_quit_group", String::class.java)
            .observe(viewLifecycleOwner, EventObserver(this, 3))
        LiveEventBus.get("live_bus_private_chat_user_not_exist", String::class.java)
            .observe(viewLifecycleOwner, EventObserver(this, 5))
    }

    fun observeConversationList() {
        // Returns early when IMManager has no conversation-list view model yet, or when it is the
        // one already observed.
        val newConversationListViewModel = IMManager.conversationListViewModel ?: return
        if (conversationListViewModel === newConversationListViewModel) return
        // The old instance's observers are removed first, so only one set of observers stays
        // attached.
        conversationListViewModel?.refreshEventLiveData?.removeObservers(viewLifecycleOwner)
        conversationListViewModel?.conversationListLiveData?.removeObservers(viewLifecycleOwner)
        conversationListViewModel = newConversationListViewModel

        conversationListViewModel?.refreshEventLiveData?.observe(
            viewLifecycleOwner,
            ObserverAdapter(NewsEventListener(this, 1), 9)
        )

        conversationListViewModel?.conversationListLiveData?.observe(
            viewLifecycleOwner,
            ObserverAdapter(ConversationListUpdater(this), 9)
        )
    }

    fun isRoomSheet(): Boolean = displayMode == NewsDisplayMode.ROOM_SHEET

    /**
     * Does nothing in full page; in the room sheet it posts an empty result to the parent fragment
     * manager under the close-host key.
     */
    fun requestHostCloseBeforeNavigation() {
        if (displayMode != NewsDisplayMode.ROOM_SHEET) return
        parentFragmentManager.setFragmentResult("news_result_request_close_host", Bundle(0))
    }

    /**
     * Result bundle keys; none of them is referenced inside this class.
     */
    companion object {
        const val RESULT_ARGUMENT_MESSAGE = "news_result_message"
        const val RESULT_ARGUMENT_ACTIVE_TAB_TYPE = "news_result_active_tab_type"
        const val RESULT_ARGUMENT_ACTIVE_CP_RELATION_ID = "news_result_active_cp_relation_id"
    }
}
