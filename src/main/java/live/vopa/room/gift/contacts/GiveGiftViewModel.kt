package live.vopa.room.gift.contacts

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import live.vopa.base.bean.GiftBackResp
import live.vopa.base.bean.GiftModel
import live.vopa.base.net.State
import live.vopa.base.net.account.AccountRepository
import live.vopa.base.net.room.RoomRepository
import live.vopa.core.ui.state.LoadStatus
import kotlin.coroutines.cancellation.CancellationException
import live.vopa.biz.cp.relation.CpRelationRepository
import live.vopa.base.net.RetrofitManager
import live.vopa.biz.room.gift.CustomGiftRepository
import unnamed.CustomGiftApi
import unnamed.CpGiftRecipient
import unnamed.CpPanel
import unnamed.GiftListRequest
import unnamed.GiftSource
import unnamed.UiState3
import unnamed.copy

/**
 * Shared state of the room give-gift panel: the gift tab categories, the count choices and the
 * selected gift, loaded from RoomRepository's gift calls. Scoped to the dialog, so its tabs share it.
 */
class GiveGiftViewModel(@JvmField val savedStateHandle: SavedStateHandle) : ViewModel() {

    @JvmField
    val roomRepository = RoomRepository()

    @JvmField
    val uiState = MutableStateFlow(
        UiState3(
            false, "", "", emptyList<Any>(), emptyList<Any>(), 0, 1, null, false, false, false,
            null, null, null, null, 0, false, null, LoadStatus.INITIAL, null, null, false,
        )
    )

    val state get() = uiState

    private val giftListCache = HashMap<GiftListRequest, GiftBackResp>()

    /**
     * The gift lists of the dialog's tabs, kept per request so that a tab shown again has its list
     * at once; an update loads it anew (the server's gift wall for the tab's category).
     */
    val cachedRepository = GiftSource { request, isUpdate ->
        flow {
            val kept = if (isUpdate) null else giftListCache[request]
            if (kept != null) {
                emit(State.Success(kept))
            } else {
                roomRepository.giftWall(request.categoryId, request.roomId.orEmpty(), "", request.userId.orEmpty()).collect { result ->
                    if (result is State.Success) result.data?.let { giftListCache[request] = it }
                    emit(result)
                }
            }
        }
    }

    // Each effect reaches one collector only; effects sent while the dialog is not collecting wait.
    private val effectChannel = Channel<Any>(Channel.BUFFERED)
    val effects = effectChannel.receiveAsFlow()

    @JvmField
    var roomId: String = ""

    @JvmField
    var userId: String = ""

    // "private_chat" in a private chat, null in a room.
    @JvmField
    var scene: String? = null

    // A CP gift to select once the categories have loaded; acted on once.
    @JvmField
    var pendingCpGiftId: String? = null

    @JvmField
    var selectCpGiftJob: Job? = null

    @JvmField
    var refreshJob: Job? = null

    /** Loads the category tabs and the gift count choices for the room. */
    fun loadGifts(roomId: String, userId: String, privateChat: Boolean) {
        this.roomId = roomId
        this.userId = userId
        scene = if (privateChat) "private_chat" else null
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            launch { loadBalance() }
            launch {
                roomRepository.getGiftTabCategories(roomId).collect { state ->
                    // Only a loaded list changes the tabs; the saved position is kept in range.
                    if (state is State.Success) {
                        val list = state.data.orEmpty()
                        uiState.update {
                            val position = it.selectedCategoryPosition.coerceIn(0, (list.size - 1).coerceAtLeast(0))
                            UiState3.copyWithChanges(it, false, null, null, null, list, position, list.getOrNull(position)?.id ?: 1, null, false, false, false, null, null, null, null, 0, false, null, null, null, null, false, ALL_BUT_CATEGORIES)
                        }
                    }
                }
            }
            launch {
                roomRepository.giftNumberSet(roomId).collect { state ->
                    if (state is State.Success) {
                        uiState.update { UiState3.copyWithChanges(it, false, null, null, state.data.orEmpty(), null, 0, 0, null, false, false, false, null, null, null, null, 0, false, null, null, null, null, false, ALL_BUT_NUMBER_SET) }
                    }
                }
            }
        }
    }

    /** The sender's coin balance as the server counts it, shown on the panel. */
    suspend fun loadBalance() {
        AccountRepository().getBalance().collect { result ->
            if (result is State.Success) uiState.update { it.copy(balance = result.data.orEmpty()) }
        }
    }

    /** Loads the balance anew (after a recharge or a send). */
    fun reloadBalance() {
        viewModelScope.launch { loadBalance() }
    }

    suspend fun emitEvent(event: Any) = effectChannel.send(event)

    fun postEffect(event: Any) {
        effectChannel.trySend(event)
    }

    fun sendEffect(event: Any) {
        effectChannel.trySend(event)
    }

    /** A submission result without a command: the pending give is over, nothing is sent. */
    fun resetPendingGive() {
        uiState.update { UiState3.copyWithChanges(it, false, null, null, null, null, 0, 0, null, false, false, false, null, null, null, null, 0, false, null, null, null, null, false, ALL_BUT_SUBMITTING) }
    }

    fun selectCategoryPosition(position: Int) {
        uiState.update {
            val category = it.categories.getOrNull(position) as? live.vopa.base.bean.GiftCategoryItem
            UiState3.copyWithChanges(it, false, null, null, null, null, position, category?.id ?: it.currentCategoryId, null, false, false, false, null, null, null, null, 0, false, null, null, null, null, false, ALL_BUT_POSITION_AND_CATEGORY)
        }
    }

    fun setSelectedGift(gift: GiftModel) {
        uiState.update { UiState3.copyWithChanges(it, false, null, null, null, null, 0, 0, gift, false, false, false, null, null, null, null, 0, false, null, null, null, null, false, ALL_BUT_SELECTED_GIFT) }
    }

    /**
     * A gift picked on a tab, as the first commit's StateReducer reduces it: it becomes the selected
     * gift, the count button shows for every gift but op_type 12, its description is the lucky gift's
     * tips, and the upgrade strip is off.
     */
    fun onGiftSent(gift: GiftModel) {
        uiState.update { UiState3.copyWithChanges(it, false, null, null, null, null, 0, 0, gift, gift.op_type != 12, false, false, null, null, null, null, 0, false, gift.desc, null, null, null, false, 8094975) }
    }

    /**
     * Selects the gift whose id is [initialId] (the initial gift of an upgraded one) from the gift
     * lists already loaded for the current category; nothing changes when none of them holds it.
     */
    fun selectInitialGift(initialId: String) {
        val categoryId = uiState.value.currentCategoryId
        val gift = giftListCache.entries
            .filter { it.key.categoryId == categoryId }
            .firstNotNullOfOrNull { entry -> entry.value.list?.firstOrNull { it.id == initialId } }
            ?: return
        setSelectedGift(gift.copy(tab_category_id = categoryId))
    }

    /** The kept gift lists are dropped and the tabs and counts are loaded again. */
    fun refreshGifts() {
        giftListCache.clear()
        loadGifts(roomId, userId, scene == "private_chat")
    }

    /** A seat change: the gift page at [index] is selected and the tabs and counts are loaded again. */
    fun refreshPage(index: Int) {
        selectCategoryPosition(index)
        loadGifts(roomId, userId, scene == "private_chat")
    }

    private val cpRelationRepository = CpRelationRepository(0)

    /** The customized gifts' rank, for the top sender of the selected customized gift (LoadCustomGiftTopSender). */
    internal val customGiftRepository = lazy { CustomGiftRepository(lazy { RetrofitManager.appRetrofit.create(CustomGiftApi::class.java) }) }

    /** Loads the viewer's CP relation into the CP panel; the partner is the one a CP gift goes to. */
    fun requestCpPanel() {
        uiState.update { it.copy(cpStatus = LoadStatus.LOADING) }
        viewModelScope.launch {
            val relation = try {
                cpRelationRepository.loadOverview().relation
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                uiState.update { it.copy(cpStatus = LoadStatus.ERROR) }
                return@launch
            }
            val partner = relation?.let {
                CpPanel.Relation(CpGiftRecipient(it.partnerUserId, it.partnerProfile?.nickname.orEmpty(), it.partnerProfile?.avatar))
            }
            uiState.update { it.copy(cpStatus = LoadStatus.SUCCESS, cpPanel = CpPanel(partner)) }
        }
    }

    internal companion object {
        // copyWithChanges keeps a field when its bit is set in the mask: the field's index from 0 up to
        // currentCategoryId, one more from selectedGift on (bit 7 is an unused slot).
        const val ALL_FIELDS = (1 shl 24) - 1
        const val ALL_BUT_SUBMITTING = ALL_FIELDS and (1 shl 17).inv()
        const val ALL_BUT_POSITION_AND_CATEGORY = ALL_FIELDS and (1 shl 5).inv() and (1 shl 6).inv()
        const val ALL_BUT_CATEGORIES = ALL_FIELDS and (1 shl 4).inv() and (1 shl 5).inv() and (1 shl 6).inv()
        const val ALL_BUT_NUMBER_SET = ALL_FIELDS and (1 shl 3).inv()
        const val ALL_BUT_SELECTED_GIFT = ALL_FIELDS and (1 shl 8).inv()
    }
}
