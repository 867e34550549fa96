package live.vopa.me.vip.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import live.vopa.base.bean.UserHomeResp
import live.vopa.base.bean.vip.CurrentVipInfo
import live.vopa.base.bean.vip.GiveVipBean
import live.vopa.base.bean.vip.VipLevelItem
import live.vopa.base.net.State
import live.vopa.base.net.vip.VipRepository
import live.vopa.me.vip.contract.VipLevelDetailContract.GalleryType
import live.vopa.me.vip.contract.VipLevelDetailContract.GalleryUiState
import live.vopa.me.vip.contract.VipLevelDetailContract.PurchaseStage
import unnamed.AuthSession
import unnamed.GalleryRoute
import unnamed.IdentityItem
import unnamed.MyFollowRoute
import unnamed.PrivilegeUiState
import unnamed.PurchaseUiState
import unnamed.VipDialogRoute
import unnamed.VipLevelMapper
import unnamed.VipLevelUiModel
import unnamed.VipPageRequest
import unnamed.VipPageState
import unnamed.VipRoute
import unnamed.VipStateCollector

/**
 * Shared by VipInfoActivity and its fragments and dialogs (activityViewModels): the VIP level pages,
 * the selected level per tab, the give/buy confirm dialog, the privilege switches, the purchase
 * history and the follow-user search for giving VIP.
 */
class VipLevelDetailViewModel : ViewModel() {

    private val repository = VipRepository()

    /** Level pages: all levels and the levels the user holds. */
    val galleryState = MutableStateFlow(VipPageState())
    val galleryStateReadOnly: StateFlow<VipPageState> = galleryState.asStateFlow()

    /** The same levels as one list, for the level pager. */
    private val pages = MutableStateFlow<List<VipLevelUiModel>>(emptyList())
    val pageUiModels: StateFlow<List<VipLevelUiModel>> = pages.asStateFlow()

    /** What the large-card gallery dialog shows. */
    private val galleryPageState = MutableStateFlow(GalleryUiState())
    val galleryPageStateReadOnly: StateFlow<GalleryUiState> = galleryPageState.asStateFlow()

    /** The level shown by the screen (drives the backgrounds). */
    private val levelSelection = MutableStateFlow(1)
    val levelSelectionReadOnly: StateFlow<Int> = levelSelection.asStateFlow()

    /** The give/buy confirm dialog. */
    val confirmState = MutableStateFlow(PurchaseUiState(PurchaseStage.IDLE, null, null, false))
    val confirmStateReadOnly: StateFlow<PurchaseUiState> = confirmState.asStateFlow()

    /** Privilege switches (stealth, reject invite). */
    @JvmField val switchState = MutableStateFlow(PrivilegeUiState(null, false, false))
    val switchStateStateFlow: StateFlow<PrivilegeUiState> = switchState.asStateFlow()

    /** Purchase history, one emission per page loaded. */
    private val historyState = MutableStateFlow<State<*>?>(null)
    val historyStateReadOnly: StateFlow<State<*>?> = historyState.asStateFlow()

    /** Follow users found for giving VIP; one emission per page, so a repeated page still arrives. */
    private val privilegesState = MutableSharedFlow<List<UserHomeResp>>(extraBufferCapacity = 1)
    val privilegesStateReadOnly: SharedFlow<List<UserHomeResp>> = privilegesState.asSharedFlow()

    /** One-off effects: toasts, refreshes and the VipRoute dialogs. */
    @JvmField val effectEvents = MutableSharedFlow<VipRoute>(extraBufferCapacity = 8)
    val effects: SharedFlow<VipRoute> = effectEvents.asSharedFlow()

    /** Fires when the VIP screen returns to its first tab, so the tab pages go back to their start. */
    val tabResetEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    var vipInfo: CurrentVipInfo? = null

    /** The signed-in user's own VIP icon entry (icon and level) from their user home; null without one. */
    val currentUserVip: UserHomeResp.VipIconBean?
        get() = AuthSession.getUserHome()?.vipIcon?.firstOrNull()
    var requiredVipLevel: Int? = null
    var selectedTab = 0
    var firstTabLevel = 1
    var secondTabLevel: Int? = null
    var selectedLevel = 1
    var lastSelectedLevel = 0
    var pageRequest: VipPageRequest? = null
    var privilegeSelectedPageLevel: Int? = null
        private set

    private var loading = false
    private var latestHistoryRequest = 0
    private var latestSearchRequest = 0

    fun setPrivilegeSelectedPageLevel(level: Int) {
        privilegeSelectedPageLevel = level
    }

    /** Loads the level pages once; a load in flight or already done is not repeated. */
    fun loadPagesIfIdle() {
        if (loading || galleryState.value.allLevels.isNotEmpty()) return
        loading = true
        viewModelScope.launch {
            repository.queryVip().collect { state ->
                when (state) {
                    is State.Success -> {
                        loading = false
                        val bean = state.data ?: return@collect
                        vipInfo = bean.current
                        val all = mapLevels(bean.levels)
                        galleryState.value = VipPageState(all, mapLevels(bean.myVips), null)
                        pages.value = all
                        selectLevel(if (selectedTab == 0) firstTabLevel else secondTabLevel ?: 1)
                    }
                    is State.Error -> {
                        loading = false
                        galleryState.value = galleryState.value.copy(errorMessage = state.e.message)
                    }
                    else -> Unit
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun mapLevels(levels: List<VipLevelItem>) = VipLevelMapper.mapLevels(levels) as List<VipLevelUiModel>

    /** Shows [level], clamped to the levels on sale, and points the gallery at it. */
    fun selectLevel(level: Int) {
        val levels = galleryState.value.allLevels
        val max = levels.maxOfOrNull { it.level } ?: level
        val target = level.coerceIn(1, maxOf(1, max))
        levelSelection.value = target
        galleryPageState.value = galleryPageState.value.copy(level = levels.firstOrNull { it.level == target })
    }

    /** The level pager picked [level] on the first tab. */
    fun applySelectedLevel(level: Int) {
        firstTabLevel = level
        selectLevel(level)
    }

    /** Stores a tab's level; it is shown now when that tab is the selected one. */
    fun applyPageRequest(request: VipPageRequest, show: Boolean) {
        if (request.tab == 0) firstTabLevel = request.level else secondTabLevel = request.level
        if (show && request.tab == selectedTab) selectLevel(request.level)
    }

    fun previousLevel() = selectLevel(levelSelection.value - 1)

    fun nextLevel() = selectLevel(levelSelection.value + 1)

    /** Loads one history page; only the newest request's answer is kept. */
    fun loadHistory(page: Int, pageSize: Int, prePageSize: Int, requestId: Int) {
        latestHistoryRequest = requestId
        viewModelScope.launch {
            repository.loadVipHistory(page, pageSize, prePageSize).collect {
                if (requestId == latestHistoryRequest) historyState.value = it
            }
        }
    }

    fun loadPrivileges() {
        switchState.value = PrivilegeUiState.copy(switchState.value, null, true, false, 1)
        viewModelScope.launch { repository.loadExclusivePrivileges().collect(VipStateCollector(this@VipLevelDetailViewModel)) }
    }

    /** Sends both switches (1 on, 2 off); the stored state changes when the server answers. */
    fun updatePrivilegeSwitches(stealthMode: Int, rejectInviteMode: Int) {
        switchState.value = PrivilegeUiState.copy(switchState.value, null, false, true, 1)
        viewModelScope.launch {
            repository.privilegeSwitches(rejectInviteMode, stealthMode).collect(VipStateCollector(this@VipLevelDetailViewModel))
        }
    }

    /** Searches the follow list for a give target; only the newest search's page is emitted. */
    fun searchGiveUsers(page: Int, pageSize: Int, requestId: Int, keyword: String) {
        latestSearchRequest = requestId
        viewModelScope.launch {
            repository.searchFollowUser(keyword, page, pageSize).collect { state ->
                if (state is State.Success && requestId == latestSearchRequest) {
                    privilegesState.emit(state.data?.getItems().orEmpty())
                }
            }
        }
    }

    private fun shownLevel(): VipLevelUiModel? =
        galleryState.value.allLevels.firstOrNull { it.level == levelSelection.value }

    /** Give: pick the receiver among the users the user follows. */
    fun openVipPagerPrincipal() {
        effectEvents.tryEmit(MyFollowRoute)
    }

    /** A card of the shown level was tapped (kind 0 dresses, 1 privileges, 2 identities): the gallery opens on it. */
    fun openGallery(kind: Int, index: Int) {
        val type = when (kind) { 0 -> GalleryType.DRESS; 1 -> GalleryType.PRIVILEGE; else -> GalleryType.IDENTITY }
        galleryPageState.value = galleryPageState.value.copy(level = shownLevel(), type = type, page = index)
        effectEvents.tryEmit(GalleryRoute)
    }

    /** Points the gallery at the shown level's [type] list, on [page] if given, else its first card. */
    fun showGalleryPage(type: GalleryType, page: Int?) {
        galleryPageState.value = galleryPageState.value.copy(level = shownLevel(), type = type, page = page ?: 0)
    }

    /** Buy (or renew) the level shown for oneself. */
    fun renewVip() {
        confirmState.value = PurchaseUiState(PurchaseStage.BUY_CONFIRM, shownLevel(), null, false)
        effectEvents.tryEmit(VipDialogRoute)
    }

    /** Give the level shown to [user]. */
    fun openGiveConfirm(user: UserHomeResp) {
        confirmState.value = PurchaseUiState(PurchaseStage.GIVE_CONFIRM, shownLevel(), user, false)
        effectEvents.tryEmit(VipDialogRoute)
    }

    /** Sends the give or buy of the confirm dialog; a request in flight is not repeated. */
    fun confirmGiveOrBuy() {
        val state = confirmState.value
        val level = state.level ?: return
        if (state.isSubmitting) return
        val targetId = when (state.stage) {
            PurchaseStage.GIVE_CONFIRM -> state.recipient?.userId?.toLongOrNull() ?: return
            PurchaseStage.BUY_CONFIRM -> AuthSession.getUserIdString().toLongOrNull() ?: return
            else -> return
        }
        confirmState.value = PurchaseUiState.copy(state, state.stage, state.level, true, 0)
        viewModelScope.launch {
            repository.giveOrBuyVip(targetId, level.level).collect(GiveOrBuyCollector(this@VipLevelDetailViewModel, state))
        }
    }

    companion object {
        /** The level as held after a give/buy: its expiry and remaining days from the result. */
        @JvmStatic
        fun withGiveResult(level: VipLevelUiModel, result: GiveVipBean): VipLevelUiModel =
            VipLevelUiModel.`copyWith$default`(level, null, result.expireTime, result.remainingDays, 8 or 16 or 32768)

        /** Sets the wear state (1 worn, 0 taken off) of the dress with backpack id [productId]. */
        @JvmStatic
        fun updateLevelStatus(viewModel: VipLevelDetailViewModel, productId: Int?, status: Int) {
            val update = { list: List<VipLevelUiModel> ->
                list.map { level ->
                    val dresses = level.vipDresses.map { dress ->
                        if (dress is IdentityItem && dress.productBackpackId == productId) dress.copy(status = status) else dress
                    }
                    VipLevelUiModel.`copyWith$default`(level, ArrayList(dresses), 0L, 0, 8 or 8192 or 16384 or 32768)
                }
            }
            val old = viewModel.galleryState.value
            viewModel.galleryState.value = old.copy(allLevels = update(old.allLevels), ownedLevels = update(old.ownedLevels))
            viewModel.pages.value = viewModel.galleryState.value.allLevels
        }
    }

    /** Orders levels by level number, lowest first. */
    class VipLevelUiModelComparator : Comparator<VipLevelUiModel> {
        override fun compare(a: VipLevelUiModel, b: VipLevelUiModel): Int = a.level.compareTo(b.level)
    }
}
