package live.vopa.news.fragment.message

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imlib.model.Conversation
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import live.vopa.base.bean.NewsListBean
import live.vopa.base.bean.UserHomeResp
import live.vopa.base.net.State
import live.vopa.base.net.group.GroupRepository
import live.vopa.base.net.user.UserRepository
import live.vopa.biz.cp.relation.CpRelationRepository
import live.vopa.news.IMManager
import unnamed.ActivityMessageEffect
import unnamed.ActivityMessageUiState
import unnamed.ClearUnread
import unnamed.ClearedUnreadState
import unnamed.ClickNoticeEffect
import unnamed.ConversationMenuEffect
import unnamed.CpInvitationsData
import unnamed.CpRelation
import unnamed.Equality
import unnamed.NewsEffect
import unnamed.OpenActivityNews
import unnamed.OpenMessageSettings
import unnamed.RefreshUser
import unnamed.RemoveConversation
import unnamed.ShowConversationMenu
import unnamed.UiState12

/**
 * The Messages list: IM's private conversations (published by ConversationListUpdater), the
 * profiles of their users (memory cache, then the server), online status from IMManager, the
 * latest activity message and the header notice. One-off effects go out through [effects].
 */
class NewsViewModel : ViewModel() {
    val userRepository = UserRepository()
    val groupRepository = GroupRepository()
    /** The CP relation repository, from which refreshCpRelation reloads the relation. */
    internal val cpRelationRepository = CpRelationRepository(0)

    @JvmField
    val uiState = MutableStateFlow(
        UiState12(
            emptyList(), false, 0L, emptyList(), null, emptyMap(), emptyMap(), false,
            ActivityMessageUiState(0, "", false, ""), false, false, false, false, true, true,
        )
    )

    // Buffered, so effects sent before the fragment starts collecting (its first REFRESH) are kept.
    private val effectChannel = Channel<NewsEffect>(Channel.BUFFERED)
    val effects: Flow<NewsEffect> = effectChannel.receiveAsFlow()

    /** "user_"-prefixed ids whose online status is subscribed for this list. */
    @JvmField var userIds: Set<String> = emptySet()
    /** Profiles by plain user id. */
    @JvmField val profileCache = LinkedHashMap<String, UserHomeResp>()
    /** True until the first non-empty list: then every user's profile is fetched. */
    @JvmField var initialLoad = true
    @JvmField var profileJob: Job? = null
    @JvmField var preloadJob: Job? = null
    @JvmField var unreadJob: Job? = null
    var initialRefreshDone = false
    private var hostMode = false
    private var noticeClosed = false
    private var visible = false

    init {
        viewModelScope.launch { collectUserMsgCount() }
        // The page's CP relation follows the CP invitations the inbox holds.
        setCpVisible(viewModelScope)
        viewModelScope.launch {
            IMManager.onlineStatusFlow.collect { status ->
                @Suppress("UNCHECKED_CAST")
                updateState { it.copy(onlineStatus = status as Map<String, Boolean>) }
            }
        }
    }

    fun updateState(transform: (UiState12) -> UiState12) = uiState.update(transform)

    /** Intents from the fragment become effects; effects pass through as they are. */
    fun sendEffect(effect: NewsEffect) {
        val out = when (effect) {
            is ConversationMenuEffect -> ShowConversationMenu(effect.targetId, effect.isTop, effect.hasPendingPin)
            ClickNoticeEffect -> OpenMessageSettings
            ActivityMessageEffect -> {
                updateState { it.copy(activityMessage = it.activityMessage.withUnread(0)) }
                OpenActivityNews
            }
            else -> effect
        }
        effectChannel.trySend(out)
    }

    /** Loads from the server what the IM list doesn't carry (the activity message) and ends the paging state. */
    fun loadConversations(request: NewsContract.ConversationRequest, hasAuthRefreshAlreadyTried: Boolean) {
        if (request == NewsContract.ConversationRequest.REFRESH) {
            updateState { it.copy(isRefreshing = true) }
            viewModelScope.launch { loadActivityMessage() }
        } else {
            // Without the IM list there is no next page.
            updateState { it.copy(isLoadingMore = false, loadMoreSuccess = true) }
        }
    }

    /** The IM list finished a reload. */
    fun onConversationListRefreshed() {
        updateState { it.copy(isRefreshing = false, isLoadingMore = false, refreshSuccess = true, loadMoreSuccess = true) }
    }

    /** Counts the activity message loads: only the latest one's answer is shown, an earlier one's may be older. */
    private var activityLoads = 0

    suspend fun loadActivityMessage() {
        val load = ++activityLoads
        // Listing the notices reads them on the server: while the count is not in, or names an unread one
        // (the newest, which the header shows), the list is left for the activity page.
        val count = Equality.userMsgSource().userMsgCountFlow.value
        if (count == null || count.news?.info != null) {
            updateState { it.copy(isRefreshing = false, refreshSuccess = true, hasLoadedActivityMessage = it.hasLoadedActivityMessage || count != null) }
            return
        }
        userRepository.activityNewsList(0, 1).collect { state: State<*> ->
            if (load != activityLoads) return@collect
            when (state) {
                is State.Success<*> -> {
                    val latest = (state.data as NewsListBean?)?.list?.firstOrNull()
                    updateState {
                        val message = ActivityMessageUiState(
                            it.activityMessage.unreadCount, latest?.content.orEmpty(), latest != null, latest?.add_time.orEmpty(),
                        )
                        it.copy(activityMessage = message, isRefreshing = false, refreshSuccess = true)
                    }
                    uiState.update { it.copy(hasLoadedActivityMessage = true) }
                }
                is State.Error -> updateState { it.copy(isRefreshing = false, refreshSuccess = false, hasLoadedActivityMessage = true) }
                else -> Unit
            }
        }
    }

    fun setUnreadState(unread: ClearedUnreadState) {
        updateState { it.copy(activityMessage = it.activityMessage.withUnread(0)) }
        sendEffect(ClearUnread)
    }

    /** Shows the "turn on notifications" notice unless the host handles notifications or it was closed. */
    fun setHostMode(enabled: Boolean) {
        hostMode = enabled
        updateState { it.copy(isNoticeVisible = !hostMode && !noticeClosed) }
    }

    fun closeNotice() {
        noticeClosed = true
        updateState { it.copy(isNoticeVisible = false) }
    }

    /** Coming into view reloads the activity message, since it may have changed meanwhile. */
    fun setVisibleState(isVisible: Boolean) {
        if (isVisible && !visible) viewModelScope.launch { loadActivityMessage() }
        visible = isVisible
    }

    /** New invitations to show (the global host pops them up): the page's CP relation, which they change once answered, is loaded again. */
    internal suspend fun updateCpAsset(invitations: CpInvitationsData) {
        refreshCpRelation()
    }

    /** Publishes the cached profiles of [userIds] (plain ids), in that order. */
    fun refreshProfiles(userIds: List<String>) {
        val profiles = userIds.mapNotNull { profileCache[it] }
        updateState { it.copy(conversationProfiles = profiles) }
    }

    /**
     * [state] with the cached profiles of every cached user published, and the user's unread activity
     * news: their count and, when the count names one, the newest of them for the header.
     */
    fun buildState(state: UiState12): UiState12 {
        val news = Equality.userMsgSource().userMsgCountFlow.value?.news
        val newest = news?.info
        return state.copy(
            conversationProfiles = snapshotProfiles(this).mapNotNull { profileCache[it] },
            activityMessage = if (newest == null) state.activityMessage.withUnread(news?.count ?: 0)
                else ActivityMessageUiState(news.count, newest.content.orEmpty(), true, newest.add_time.orEmpty()),
        )
    }

    suspend fun fetchProfiles(userIds: List<String>) {
        userRepository.newsList(userIds.joinToString(",")).collect(ProfilesCollector(this))
    }

    /** Fetches one user's profile again after a change (live_bus_update_conversation). */
    suspend fun refreshConversationUser(userId: String) {
        userRepository.getSimpleUserInfo(userId.removePrefix("user_")).collect { state: State<*> ->
            val profile = (state as? State.Success<*>)?.data as UserHomeResp? ?: return@collect
            profile.userId?.let { profileCache[it] = profile }
            sendEffect(RefreshUser(profile))
            refreshProfiles(snapshotProfiles(this))
        }
    }

    /** Tells the server a match chat was deleted, then drops the conversation. */
    suspend fun removeMatchConversation(targetId: String) {
        groupRepository.deleteMatchUserChat(targetId).collect { state: State<*> ->
            if (state is State.Success<*>) sendEffect(RemoveConversation(Conversation.ConversationType.PRIVATE, targetId, true))
        }
    }

    /** A pin change came back: unlock the conversation; a refused one shows a toast. */
    fun finishConversationPin(targetId: String, pinned: Boolean, success: Boolean) {
        if (uiState.value.pendingPins[targetId] != pinned) return
        updateState { it.copy(pendingPins = it.pendingPins - targetId) }
        sendEffect(if (success) unnamed.ConversationRequestEffect(NewsContract.ConversationRequest.REFRESH) else unnamed.PinFailed)
    }

    /** A conversation menu row was picked: "pin" toggles pinning (locked until IM answers), "delete" removes it. */
    fun onConversationMenuItem(targetId: String, itemId: String) {
        when (itemId) {
            "pin" -> {
                if (targetId in uiState.value.pendingPins) return
                val pinned = uiState.value.conversations.firstOrNull { it.mCore.targetId == targetId }?.mCore?.isTop != true
                updateState { it.copy(pendingPins = it.pendingPins + (targetId to pinned)) }
                sendEffect(unnamed.SetConversationTop(targetId, pinned))
            }
            "delete" -> sendEffect(RemoveConversation(Conversation.ConversationType.PRIVATE, targetId, true))
        }
    }

    companion object {
        /** The ids of every cached profile. */
        @JvmStatic
        fun snapshotProfiles(viewModel: NewsViewModel): List<String> = viewModel.profileCache.keys.toList()
    }
}

/** The inbox holds new invitations to show (pending, not yet seen). */
internal val CpInvitationsData.requestShow: Boolean get() = newInvitationIds.isNotEmpty()

internal fun ActivityMessageUiState.withUnread(count: Int) = ActivityMessageUiState(count, contentHtml, isAvailable, time)

/** Kotlin's copy for the Java state class: every field defaults to its current value. */
internal fun UiState12.copy(
    conversations: List<BaseUiConversation> = this.conversations,
    hasLoadedConversations: Boolean = this.hasLoadedConversations,
    conversationRevision: Long = this.conversationRevision,
    conversationProfiles: List<UserHomeResp> = this.conversationProfiles,
    cpRelation: CpRelation? = this.cpRelation,
    pendingPins: Map<String, Boolean> = this.pendingPins,
    onlineStatus: Map<String, Boolean> = this.onlineStatus,
    hasLoadedActivityMessage: Boolean = this.hasLoadedActivityMessage,
    activityMessage: ActivityMessageUiState = this.activityMessage,
    isNoticeVisible: Boolean = this.isNoticeVisible,
    isRefreshing: Boolean = this.isRefreshing,
    isLoadingMore: Boolean = this.isLoadingMore,
    isLoading: Boolean = this.isLoading,
    refreshSuccess: Boolean = this.refreshSuccess,
    loadMoreSuccess: Boolean = this.loadMoreSuccess,
) = UiState12(
    conversations, hasLoadedConversations, conversationRevision, conversationProfiles, cpRelation, pendingPins,
    onlineStatus, hasLoadedActivityMessage, activityMessage, isNoticeVisible, isRefreshing, isLoadingMore,
    isLoading, refreshSuccess, loadMoreSuccess,
)
