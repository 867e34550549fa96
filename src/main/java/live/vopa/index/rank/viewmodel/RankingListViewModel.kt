/*
 * Holds the ranking screen's whole state in one MutableStateFlow of RankUiState: every method
 * reads stateFlow.value, copies it with changes, and writes it back, while one-time events
 * (refresh finished, toasts, price prompts) go through a buffered channel exposed as effectFlow.
 * The rankInvisible flag starts true only when the stored int under "rankInvisible" is 1, so a
 * missing key (-1) means visible. Requests are started through launchLatestJob, which keys jobs by
 * name so a new run of one kind cancels the previous one. handleRankState applies one State of a
 * ranking request, merging pages, deciding paging and building the display-friend config from the
 * current user's rank. Companion functions are pure helpers on the data passed in.
 */
package live.vopa.index.rank.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import live.vopa.base.bean.RoomRank
import live.vopa.base.bean.RoomRankBean
import live.vopa.base.bean.rank.DisplayFriend
import live.vopa.base.bean.rank.DisplayFriendConfig
import live.vopa.base.net.State
import live.vopa.base.net.base.BaseRepository
import live.vopa.base.net.user.UserRepository
import live.vopa.core.ui.dialog.model.CoreDialogUserUiModel
import live.vopa.index.R
import live.vopa.index.rank.bean.RankingDisplayFriend
import live.vopa.index.rank.bean.RankingResponse
import live.vopa.index.rank.bean.RankingUserItem
import unnamed.AuthSession as AccountStore
import unnamed.ResUtils as AppResources
import unnamed.KeyValueStore
import live.vopa.index.rank.vm.*
import live.vopa.index.rank.vm.RankContract.RankContent
import live.vopa.index.rank.vm.RankContract.UiEffect as RankEffect
import live.vopa.index.rank.vm.RankContract.UiState as RankUiState
import unnamed.RefreshListener3

/**
 * 排行榜页面ViewModel
 * 功能：负责管理排行榜页面的业务逻辑、状态管理和与仓库层的交互
 */
class RankingListViewModel : ViewModel() {

    // 数据仓库
    internal val baseRepository = BaseRepository()
    // 用户仓库
    internal val userRepository = UserRepository()
    internal val throttle = RefreshListener3(3)
    // 可变状态流，初始隐身状态读取自本地存储
    internal val stateFlow: MutableStateFlow<RankUiState> =
        MutableStateFlow(
            RankUiState(
                rankInvisible = KeyValueStore.get("VoPa")
                    .prefs
                    .getInt("rankInvisible", -1) == 1
            )
        )
    // 公开的只读状态流，用于UI层观察状态变化
    val uiState: StateFlow<RankUiState> = stateFlow.asStateFlow()
    // UI事件通道，用于传递一次性事件（如Toast）
    internal val effectChannel: Channel<RankEffect> = Channel(Channel.BUFFERED)
    // 供UI层收集的一次性事件流
    val effectFlow: Flow<RankEffect> = effectChannel.receiveAsFlow()
    // 作业映射表，按名称管理不同的异步操作
    val jobs: LinkedHashMap<String, Job> = linkedMapOf()

    /**
     * 处理排行榜加载结果
     * 功能：根据加载状态更新排行榜数据、分页信息和展示好友配置
     * 注意事项：
     * 1. 非首页加载时会把新数据追加到已有列表
     * 2. 加载更多失败时会发送提示事件
     */
    suspend fun handleRankState(
        state: State<RankingResponse>,
        category: RankContract.RankCategory,
        type: Int,
        page: Int,
        pageSize: Int,
        isFirstPage: Boolean
    ) {
        // Loading only moves the refresh and load-more flags, with state.show as the on/off value
        // and isFirstPage choosing which flag is set.
        if (state is State.Loading) {
            updateVisibilityFlags(state.show, isFirstPage)
            return
        }
        if (state is State.Success) {
            // A first page replaces the content; later pages merge into the response already held
            // in RankContent.Data. Example: 20 held plus 20 incoming gives 40 list entries, my and
            // totalPriceSumStatus prefer the incoming values, and topList keeps the previous one
            // when it is non-empty.
            val data: RankingResponse? = if (isFirstPage) {
                state.data
            } else {
                val previous: RankingResponse? = (stateFlow.value.rankContent as? RankContent.Data)?.response
                val incoming: RankingResponse? = state.data
                if (previous == null) {
                    incoming
                } else if (incoming != null) {
                    RankingResponse(
                        previous.lists.orEmpty() + incoming.lists.orEmpty(),
                        incoming.my ?: previous.my,
                        previous.topList?.takeIf { it.isNotEmpty() } ?: incoming.topList,
                        incoming.totalPriceSumStatus ?: previous.totalPriceSumStatus
                    )
                } else {
                    // A later-page Success whose data is null leaves the held response unchanged.
                    previous
                }
            }
            // Counts as empty only when both lists and topList are null or empty; content then
            // becomes RankContent.Empty and showRankList false.
            val hasData: Boolean = !data?.lists.isNullOrEmpty() || !data?.topList.isNullOrEmpty()
            val currentState: RankUiState = stateFlow.value
            // 本页返回条数不少于页大小时认为还有更多
            val hasMore: Boolean = (state.data?.lists ?: emptyList()).size >= pageSize
            // hasMore counts only this page's lists, not the merged ones: with pageSize 20, a page
            // of 20 keeps canLoadRank true, a page of 19 ends paging, and null lists count as 0.
            val content: RankContent = if (hasData) RankContent.Data(data) else RankContent.Empty
            var config: DisplayFriendConfig? = currentState.displayFriendConfig
            // 优先在榜单中查找当前登录用户，找不到时使用接口返回的本人条目
            val myItem: RankingUserItem? = if (data == null) {
                null
            } else {
                // A user id that does not parse as Long falls back to data.my. topList is searched
                // before lists, so a top-list entry wins over a list entry for the same user.
                val currentUserId: Long? = AccountStore.getUserIdString().toLongOrNull()
                if (currentUserId != null) {
                    sequenceOf(data.topList, data.lists)
                        .flatMap { it.orEmpty() }
                        .firstOrNull { it.userID == currentUserId } ?: data.my
                } else {
                    data.my
                }
            }
            // Only a positive rank counts; a zero or negative rank on myItem falls back to
            // data.my's rank, and when neither is positive the config is left exactly as it was.
            val rankValue: Long? = myItem?.rank?.takeIf { it > 0L }
                ?: data?.my?.rank?.takeIf { it > 0L }
            if (rankValue != null) {
                val friend: RankingDisplayFriend? = myItem?.displayFriend
                // A display friend is built only when friendID gives a non-blank string; its
                // numeric fields are narrowed with toIntOrDefault, so null becomes 0.
                val displayFriend: DisplayFriend? = friend?.friendID?.toString()
                    ?.takeIf { !it.isBlank() }
                    ?.let { friendId ->
                        DisplayFriend(
                            toIntOrDefault(friend.eligible, 0),
                            toIntOrDefault(friend.configured, 0),
                            toIntOrDefault(friend.paidReplace, 0),
                            toIntOrDefault(friend.replaceCoin, 0),
                            friendId,
                            friend.friendHeadPicture,
                            friend.friendNickname
                        )
                    }
                val current: DisplayFriendConfig? = config
                // An existing config keeps its own type when positive, its rankType when non-null
                // and its displayFriend when none was built here; only rank is always replaced. A
                // new config fills its remaining positions with zeros and null.
                config = if (current != null) {
                    current.copy(
                        type = current.type.takeIf { it > 0 } ?: type,
                        rank = toIntOrDefault(rankValue, 0),
                        rankType = current.rankType ?: category.value,
                        displayFriend = displayFriend ?: current.displayFriend
                    )
                } else {
                    DisplayFriendConfig(
                        type,
                        toIntOrDefault(rankValue, 0),
                        0,
                        0,
                        null,
                        category.value,
                        0,
                        0,
                        0,
                        0,
                        displayFriend
                    )
                }
            }
            // One combined copy clears both loading flags together with the paging values;
            // rankPage records the page just applied, which loadRank later increments.
            stateFlow.value =
                currentState.copy(
                    rankRefreshing = false,
                    rankLoadingMore = false,
                    canLoadRank = hasMore,
                    rankPage = page,
                    rankPageSize = pageSize,
                    rankContent = content,
                    showRankList = hasData,
                    displayFriendConfig = config
                )
            // Only a first-page success sends RefreshFinished; a successful load-more sends no
            // event.
            if (isFirstPage) effectChannel.send(RankEffect.RefreshFinished(true, true))
            return
        }
        if (state is State.Error) {
            val currentState: RankUiState = stateFlow.value
            // A first-page error clears the content, hides the list and drops the config, while a
            // later-page error keeps what is shown and instead toasts the exception message or the
            // fallback string.
            stateFlow.value =
                currentState.copy(
                    rankRefreshing = false,
                    rankLoadingMore = false,
                    rankContent = if (!isFirstPage) currentState.rankContent else RankContent.Empty,
                    showRankList = if (!isFirstPage) currentState.showRankList else false,
                    displayFriendConfig = if (isFirstPage) null else currentState.displayFriendConfig
                )
            if (isFirstPage) effectChannel.send(RankEffect.RefreshFinished(false, true))
            if (!isFirstPage) {
                effectChannel.send(
                    RankEffect.ShowToast(
                        state.e.message ?: AppResources.getString(R.string.rank_load_failed)
                    )
                )
            }
        }
    }

    /**
     * 处理添加好友点击事件
     * 功能：当用户点击添加好友按钮时触发的方法
     */
    fun onAddFriendClick() {
        // Each click handler launches its work in viewModelScope, so it ends with the ViewModel;
        // none is keyed, so repeated clicks start repeated coroutines.
        viewModelScope.launch {
            clickAddFriend()
        }
    }

    /**
     * 处理更换好友点击事件
     * 功能：当用户点击更换好友按钮时触发的方法
     */
    fun onChangeFriendClick() {
        viewModelScope.launch {
            clickChangeFriend()
        }
    }

    /**
     * 处理选择展示好友点击事件
     * 功能：当用户点击某个好友作为展示好友时触发的方法
     */
    fun onDisplayFriendClick(model: CoreDialogUserUiModel) {
        viewModelScope.launch {
            clickDisplayFriend(model)
        }
    }

    /**
     * 处理隐身操作点击事件
     * 功能：当用户点击隐身按钮时触发的方法
     * 注意事项：
     * 1. 方法会验证当前是否允许隐身操作
     * 2. 如果功能不可用，会触发价格提示事件
     * 3. 如果可用，会启动隐身更新请求
     */
    fun onRankInvisibleClick() {
        val currentState: RankUiState =
            stateFlow.value
        // Ignored while the list is hidden or while hasPending is set.
        if (!currentState.showRankList || currentState.hasPending) {
            return
        }
        // When not ready, sends a Price event with effectPrice and effectCoin instead of changing
        // visibility; send suspends, hence the coroutine.
        if (!currentState.invisibleReady) {
            val price =
                currentState.effectPrice
            val coin: Int = currentState.effectCoin
            viewModelScope.launch {
                effectChannel.send(RankEffect.Price(price, coin))
            }
            return
        }
        // Sends the toggled value: currently invisible gives 2, otherwise 1. The fixed key
        // "rank_visibility" lets a second tap cancel a first request still running.
        val visibilityValue: Int =
            if (currentState.rankInvisible) 2 else 1
        launchLatestJob("rank_visibility") {
            updateRankInvisible(visibilityValue)
        }
    }

    /**
     * 确认显示好友
     * 功能：当用户在对话框中确认选择要显示的好友时触发的方法
     */
    fun confirmDisplayFriend(
        rankType: String?,
        userId: String?,
        type: Int?,
        coin: Long?,
        model: CoreDialogUserUiModel?
    ) {
        // A null or blank userId takes the invalid-user path; otherwise a null rankType is passed
        // on as an empty string.
        if (userId == null || userId.isBlank()) {
            viewModelScope.launch {
                confirmDisplayFriendInvalidUser()
            }
            return
        }
        viewModelScope.launch {
            submitDisplayFriend(rankType.orEmpty(), userId, type, coin, model)
        }
    }

    /**
     * 更新排行榜加载标志
     * 功能：根据加载状态和是否首页更新刷新标志和加载更多标志
     */
    fun updateVisibilityFlags(loadingMore: Boolean, append: Boolean) {
        val currentState: RankUiState =
            stateFlow.value
        // Called with isFirstPage as append: loading a first page sets rankRefreshing, loading a
        // later page sets rankLoadingMore, and loadingMore false clears both.
        stateFlow.value =
            currentState.copy(
                rankRefreshing = loadingMore && append,
                rankLoadingMore = loadingMore && !append
            )
    }

    /**
     * 更新搜索状态
     * 功能：根据关键词、分页和加载状态更新搜索相关状态
     * 注意事项：
     * 1. 首页加载且关键词变化或结果为空时，会清空已有结果
     * 2. 首页加载时会把页码重置为1
     */
    fun updateSearchState(
        keyword: String,
        pageSize: Int,
        isLoading: Boolean,
        isFirstPage: Boolean
    ) {
        val currentState: RankUiState =
            stateFlow.value
        // Example: a first-page load for the same keyword with results already shown keeps them
        // visible; a changed keyword or empty results clears results, cursor and count.
        val shouldResetResults =
            isLoading && isFirstPage && (keyword != currentState.searchKeyword || currentState.searchResults.isEmpty())
        // hasMoreSearch is forced false only during a first-page load and kept as it was in every
        // other case.
        stateFlow.value =
            currentState.copy(
                searchCursor = if (shouldResetResults) null else currentState.searchCursor,
                searchResults = if (shouldResetResults) emptyList() else currentState.searchResults,
                searchKeyword = keyword,
                searchPage = if (isFirstPage) 1 else currentState.searchPage,
                searchPageSize = pageSize,
                searchCount = if (shouldResetResults) 0 else currentState.searchCount,
                searchLoading = isLoading && isFirstPage,
                searchLoadingMore = isLoading && !isFirstPage,
                hasMoreSearch = if (!isLoading || !isFirstPage) currentState.hasMoreSearch else false
            )
    }

    /**
     * 启动最新作业
     * 功能：取消同名的旧作业，启动新的异步操作
     * 注意事项：
     * 1. 会自动取消同名的旧作业
     * 2. 作业完成后会自动从映射表中移除
     */
    fun launchLatestJob(jobName: String, block: suspend () -> Unit) {
        // The old job is removed before it is cancelled, so its completion handler finds the slot
        // empty or holding the new job.
        jobs.remove(jobName)?.cancel()
        val newJob: Job =
            viewModelScope.launch {
                block()
            }
        jobs[jobName] = newJob
        newJob.invokeOnCompletion {
            // The identity check stops a finished or cancelled older job from removing a newer job
            // registered under the same name.
            if (jobs[jobName] === newJob) {
                jobs.remove(jobName)
            }
        }
    }

    /**
     * 加载排名信息
     * 功能：当用户滚动到排名列表底部时，加载下一页排名信息
     * 注意事项：
     * 1. 只有在不在刷新、不在加载更多且还有更多数据时才会执行
     * 2. 会自动计算下一页的页码和页面大小
     */
    fun loadRank(rankType: RankContract.RankCategory, type: Int) {
        val currentState: RankUiState =
            stateFlow.value
        // Skipped while any rank load runs or when the last page was short. Page and size are
        // clamped to at least 1; for example rankPage 0 gives page 1, which is then loaded as a
        // first page.
        if (currentState.rankRefreshing || currentState.rankLoadingMore || !currentState.canLoadRank) {
            return
        }
        val nextPage: Int = currentState.rankPage + 1
        val pageSize: Int = currentState.rankPageSize
        val normalizedPage: Int = if (nextPage < 1) 1 else nextPage
        val normalizedPageSize: Int = if (pageSize < 1) 1 else pageSize
        val isFirstLoad: Boolean = normalizedPage == 1
        // Shares the "rank" key with refreshRank, so a refresh cancels a running load-more and a
        // load-more cancels a running refresh.
        launchLatestJob("rank") {
            loadRank(rankType, normalizedPage, normalizedPageSize, type, isFirstLoad)
        }
    }

    /**
     * 加载更多搜索结果
     * 功能：当用户滚动到搜索结果底部时，加载下一页搜索结果
     * 注意事项：
     * 1. 只有在不在加载、不在加载更多且还有更多结果时才会执行
     */
    fun loadMoreSearchResults() {
        val currentState: RankUiState =
            stateFlow.value
        // Same guard as loadRank, so a scroll during any search load or after the last page does
        // nothing; the stored keyword and page size are reused.
        if (currentState.searchLoading || currentState.searchLoadingMore || !currentState.hasMoreSearch) {
            return
        }
        val keyword = currentState.searchKeyword
        searchFriend(currentState.searchPage + 1, currentState.searchPageSize, keyword)
    }

    /**
     * 刷新排名信息
     * 功能：重置分页状态并重新加载第一页排名信息
     * 注意事项：
     * 1. 会重置页码为1、页大小为20，并清空展示好友配置
     * 2. 会同时加载排名数据、展示好友状态和隐私设置
     */
    fun refreshRank(rankType: RankContract.RankCategory, type: Int) {
        val currentState: RankUiState =
            stateFlow.value
        // Resets paging and hides the list before loading; the content already held is not cleared
        // here, so it stays until the first page's result replaces it.
        stateFlow.value =
            currentState.copy(
                rankLoadingMore = false,
                canLoadRank = true,
                rankPage = 1,
                rankPageSize = 20,
                showRankList = false,
                displayFriendConfig = null
            )
        // Three separately named jobs, each cancelling only its own earlier run, so ranking,
        // display-friend status and privacy settings reload independently.
        launchLatestJob("rank") {
            loadRank(rankType, 1, 20, type, true)
        }
        launchLatestJob("display_friend_status") {
            loadDisplayFriendStatus(rankType, type)
        }
        launchLatestJob("privacy_settings") {
            loadPrivacySettings()
        }
    }

    /**
     * 搜索好友
     * 功能：根据关键词搜索好友，并管理搜索状态和结果
     * 注意事项：
     * 1. 会自动处理空关键词和页码边界情况
     * 2. 会使用latest作业管理，避免同时执行多个搜索
     */
    fun searchFriend(page: Int, pageSize: Int, keyword: String?) {
        // A null keyword becomes empty and is trimmed; page and size are clamped to at least 1.
        val trimmedKeyword: String =
            (keyword ?: "").trim()
        val normalizedPage: Int = if (page < 1) 1 else page
        val normalizedPageSize: Int = if (pageSize < 1) 1 else pageSize
        val isFirstPage: Boolean = normalizedPage == 1
        // The state update runs synchronously before the job starts, so the loading flags are
        // already set when loadMoreSearchResults checks them again.
        updateSearchState(trimmedKeyword, normalizedPageSize, true, isFirstPage)
        launchLatestJob("search_friend") {
            loadSearchFriendPage(trimmedKeyword, normalizedPage, normalizedPageSize, isFirstPage)
        }
    }

    companion object {

        /**
         * 是否为付费替换：需要开启付费替换且替换金币大于0
         */
        @JvmStatic
        fun isPaidReplace(config: DisplayFriendConfig): Boolean {
            // Example: paidReplace 1 with replaceCoin 0 is not paid.
            return config.paidReplace == 1 && config.replaceCoin > 0
        }

        /**
         * 标记当前展示的好友：当前展示的好友不可选，其余用户按是否已有标记决定是否可选
         */
        @JvmStatic
        fun markDisplayedFriend(
            displayedId: String?,
            users: ArrayList<CoreDialogUserUiModel>
        ): ArrayList<CoreDialogUserUiModel> {
            // A blank id counts as no displayed friend. The result is a new list of copies, and
            // the input list is not modified.
            val currentId: String? = if (displayedId == null || displayedId.isBlank()) null else displayedId
            val result = ArrayList<CoreDialogUserUiModel>(users.size)
            for (model in users) {
                result.add(
                    if (currentId != null && model.userId == currentId) {
                        model.copy(actionVisible = false, actionEnabled = false)
                    } else {
                        // Every other user is enabled only when reason is null.
                        model.copy(actionEnabled = model.reason == null)
                    }
                )
            }
            return result
        }

        /**
         * 按周期取房间榜单：1为今日，2为本周，其余为本月
         */
        @JvmStatic
        fun roomRankList(rank: RoomRank?, period: Int): List<RoomRankBean> {
            // period 1 is today, 2 is this week, and any other value, such as 0 or 3, is this
            // month; a null rank or missing period data gives an empty list.
            val list: List<RoomRankBean>? = when (period) {
                1 -> rank?.today?.data
                2 -> rank?.this_week?.data
                else -> rank?.this_month?.data
            }
            return list ?: emptyList()
        }

        /**
         * 把Long限制在Int范围内转换，为空时返回默认值
         */
        @JvmStatic
        fun toIntOrDefault(value: Long?, default: Int): Int {
            if (value != null) {
                // Values outside Int range are clamped, not wrapped: 3_000_000_000L gives
                // 2147483647.
                return value.coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong()).toInt()
            }
            return default
        }
    }
}
