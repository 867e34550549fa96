/*
 * Loads a gift tab's gift list, tracks which gift is selected, and sends gifts through the room
 * and base repositories, turning each send result into one-shot effects. State lives in uiState,
 * which is exposed read-only as uiStateView, and effects go through a buffered channel read as
 * eventFlow. loadGifts needs both tabConfig and giftSource set, and selectGift needs tabConfig;
 * both return silently until those are set. The three send methods all collect into
 * handleGiftResult, which resets the loading flags and picks which effects follow a success or an
 * error.
 */
package live.vopa.room.gift.tab

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import live.vopa.base.bean.GiftModel
import live.vopa.base.bean.GiveGiftBean
import live.vopa.base.event.GiveGiftEvent
import live.vopa.base.net.State
import live.vopa.base.net.base.BaseRepository
import live.vopa.base.net.room.RoomRepository
import org.json.JSONArray
import org.json.JSONObject
import unnamed.GiftListCollector
import unnamed.GiftListRequest
import unnamed.GiftListState
import unnamed.GiftSource
import unnamed.GiftTabConfig
import unnamed.GiftTabEffect
import unnamed.GiftTabErrorKind
import unnamed.GiftTabGiftValidator
import unnamed.GiftValidationResult
import unnamed.SendContext
import unnamed.ShowErrorMessage
import unnamed.toGiftTabErrorKind

class GiftTabViewModel : ViewModel() {

    private val roomRepository = RoomRepository()
    private val baseRepository = BaseRepository()
    private val giftValidator = GiftTabGiftValidator(17)

    /**
     * Starts with an empty list, nothing selected and both flags false; writers replace the whole
     * value via copy so collectors of uiStateView see every change.
     */
    @JvmField val uiState = MutableStateFlow(GiftListState(emptyList(), null, 0, false, false))
    val uiStateView = uiState.asStateFlow()
    /**
     * receiveAsFlow hands each effect to exactly one collector; effects sent with no collector
     * queue up to the buffer's capacity.
     */
    private val eventChannel = Channel<GiftTabEffect>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()
    /**
     * Kept so each new load cancels the previous collection and only the latest list updates
     * state.
     */
    var loadJob: Job? = null
    @JvmField var blindBoxJob: Job? = null
    @JvmField var tabConfig: GiftTabConfig? = null
    var giftSource: GiftSource? = null
    @JvmField var selectedGift: GiftModel? = null

    /**
     * Init and Loading are ignored, so effects come only from Error and Success.
     */
    private fun handleGiftResult(result: State<GiveGiftBean>, request: SendContext, isPrivateGift: Boolean) {
        when (result) {
            is State.Init, is State.Loading -> Unit
            is State.Error -> {
                uiState.value = uiState.value.copy(isLoading = false, isRefreshing = false)
                // REQUEST shows its message only when one exists; SERVER and UNKNOWN show nothing,
                // but CloseLoading below is still sent.
                when (val kind = result.e.toGiftTabErrorKind()) {
                    GiftTabErrorKind.RESPONSE -> sendEvent(GiftTabEffect.ShowNetworkError)
                    GiftTabErrorKind.SERVER, GiftTabErrorKind.UNKNOWN -> Unit
                    is GiftTabErrorKind.REQUEST -> kind.message?.let { message ->
                        sendEvent(ShowErrorMessage(message))
                    }
                }
                sendEvent(GiftTabEffect.CloseLoading)
            }
            is State.Success -> {
                uiState.value = uiState.value.copy(isLoading = false, isRefreshing = false)
                val reward = result.data
                // A CP result ends handling here, so no socket message, gift effect or combo
                // effect is sent for it.
                if (reward?.cpResult != null) {
                    sendEvent(GiftTabEffect.DismissForm)
                    sendEvent(GiftTabEffect.ShowToast(GiftTabContacts.ToastMessage.CP_INVITATION_SUBMITTED))
                    sendEvent(GiftTabEffect.ClearSelection)
                    return
                }
                if (request.isUpgrade) {
                    sendEvent(GiftTabEffect.ShowUpgradeSuccess)
                }
                if (isPrivateGift) {
                    reward?.let { sendEvent(GiftTabEffect.ShowGiveSuccess(it)) }
                }

                val socketMessage = request.socketMessage
                val roomId = request.scene
                // A source of 1 keeps the form open after a send.
                if (request.source != 1) {
                    sendEvent(GiftTabEffect.DismissForm)
                }
                // A null reward still passes this check, since null != 1; only a first apply or
                // the "private_chat" scene skips the broadcast and the local effect, and category
                // 5 never gets a local effect.
                if (reward?.is_first_apply != 1 && roomId != "private_chat") {
                    socketMessage?.takeIf { it.isNotBlank() }?.let {
                        sendEvent(
                            GiftTabEffect.SendSocketMessage(
                                message = it,
                                giveGiftData = reward,
                            )
                        )
                    }
                    if (request.categoryId != 5) {
                        request.roomRequest?.let { giftRequest ->
                            sendEvent(GiftTabEffect.PlayLocalGiftEffect(giftRequest))
                        }
                    }
                }

                if (roomId != "private_chat") {
                    // sendEvent returns Unit, so the elvis branch runs only when comboRequest is
                    // null; a combo therefore replaces the user-list message.
                    request.comboRequest?.let { sendEvent(GiftTabEffect.SendComboEffect(it)) }
                        ?: socketMessage?.takeIf { it.isNotBlank() }?.let {
                            sendEvent(GiftTabEffect.SendUserListMessage(it))
                        }
                }
                // Every non-CP success clears the selection; the error path leaves it in place.
                sendEvent(GiftTabEffect.ClearSelection)
            }
        }
    }

    fun checkGiftAvailable(gift: GiftModel, tabCategoryId: Int): Boolean {
        // The validator's flag is true only for tab category 27; either failing result emits its
        // own toast or dialog before returning false.
        return when (val validation = giftValidator.validate(gift, tabCategoryId == 27)) {
            GiftValidationResult.AVAILABLE -> true
            GiftValidationResult.VIP_INFO_UNAVAILABLE -> {
                sendEvent(GiftTabEffect.ShowToast(GiftTabContacts.ToastMessage.VIP_GIFT_INFO_UNAVAILABLE))
                false
            }
            is GiftValidationResult.RULE_BLOCKED -> {
                sendEvent(GiftTabEffect.ShowValidationDialog(validation.rule))
                false
            }
        }
    }

    fun loadGifts(isUpdate: Boolean) {
        // With no config or source this is a no-op, and the previous job is not cancelled.
        val config = tabConfig ?: return
        val source = giftSource ?: return
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            source.loadFlow(
                GiftListRequest(config.categoryId, config.roomId, config.userId),
                isUpdate,
            ).collect(GiftListCollector(this@GiftTabViewModel, config))
        }
    }

    fun showMessage(message: GiftTabContacts.ToastMessage) {
        // Only isRefreshing is cleared here; isLoading keeps its value.
        uiState.value = uiState.value.copy(isRefreshing = false)
        sendEvent(GiftTabEffect.ShowToast(message))
        sendEvent(GiftTabEffect.CloseLoading)
    }

    fun clearSelection() {
        selectedGift = null
        uiState.value = uiState.value.copy(selectedGift = null)
    }

    fun sendBlindBoxGift(
        event: GiveGiftEvent,
        giftId: String,
        request: SendContext,
        isUpdate: Boolean,
    ) {
        // Blank entries are dropped, so "7,,9" gives ["7", "9"].
        val giftList = event.userIds.split(',')
            .filter { it.isNotBlank() }
        val positionList = event.pits.split(',')
            .filter { it.isNotBlank() }
        // Each recipient is paired with the seat at the same position
        val userListJson = if (giftList.isNotEmpty() && giftList.size == positionList.size) {
            JSONArray().apply {
                giftList.indices.forEach { i ->
                    put(JSONObject().apply {
                        put("pit", positionList[i])
                        put("user_id", giftList[i])
                    })
                }
            }.toString()
        } else {
            null
        }
        if (userListJson == null) {
            showMessage(GiftTabContacts.ToastMessage.CHOOSE_RECIPIENT)
            return
        }
        // giveMangHe and giveMangHeTwo get identical arguments, and isUpdate alone picks between
        // them; a missing tabConfig sends an empty room id.
        blindBoxJob = viewModelScope.launch {
            val flow = if (!isUpdate) {
                baseRepository.giveMangHe(
                    giftId,
                    "gift",
                    tabConfig?.roomId.orEmpty(),
                    userListJson,
                    event.num,
                )
            } else {
                baseRepository.giveMangHeTwo(
                    giftId,
                    "gift",
                    tabConfig?.roomId.orEmpty(),
                    userListJson,
                    event.num,
                )
            }
            // Blind-box sends pass false, so ShowGiveSuccess is never emitted for them.
            flow.collect { handleGiftResult(it, request, false) }
        }
    }

    fun sendPrivateGift(
        event: GiveGiftEvent,
        giftId: String,
        request: SendContext,
    ) {
        viewModelScope.launch {
            roomRepository.sendGift(
                event.userIds.replace("user_", "", false),
                giftId,
                "0",
                "0",
                event.num,
                request.source,
                if (event.isAll) 1 else 0,
                1,
            ).collect { handleGiftResult(it, request, true) }
        }
    }

    fun sendStandardGift(
        event: GiveGiftEvent,
        giftId: String,
        request: SendContext,
        sendType: Int,
    ) {
        viewModelScope.launch {
            // Unlike the private send, ids and pits go through unchanged along with the caller's
            // sendType.
            roomRepository.giveGift(
                event.userIds,
                giftId,
                tabConfig?.roomId.orEmpty(),
                event.pits,
                event.num,
                request.source,
                if (event.isAll) 1 else 0,
                "",
                4,
                sendType,
            ).collect { handleGiftResult(it, request, false) }
        }
    }

    fun sendEvent(effect: GiftTabEffect) {
        // The trySend result is ignored, so an effect is lost silently when the channel is full or
        // closed.
        eventChannel.trySend(effect)
    }

    fun selectGift(gift: GiftModel?) {
        // Without a tab config the call does nothing, not even clearing the selection.
        val config = tabConfig ?: return
        val tabCategoryId = config.categoryId
        // A null gift or one from another category clears the selection.
        if (gift != null && gift.tab_category_id == tabCategoryId) {
            selectedGift = gift
            val gifts = uiState.value.gifts
            // With an empty list this returns with selectedGift set and uiState untouched.
            if (gifts.isEmpty()) {
                return
            }
            // An initial id of "0" means the gift has no initial id
            val initialId = gift.initial_id?.takeIf { it != "0" }
            // A gift matches by id, or by initial id when it has one; an initial id of "0" falls
            // back to id-only matching.
            val giftIndex = gifts.indexOfFirst {
                it.id == gift.id || initialId != null && it.initial_id == initialId
            }
            if (giftIndex < 0) {
                selectedGift = null
                clearSelection()
                return
            }
            // The list entry is replaced by the incoming gift stamped with the tab's category, and
            // the list and the selection are published in one state write, after which the
            // selectedGift field is reset to null.
            val updatedGift = gift.copy(tab_category_id = tabCategoryId)
            val updatedGifts = ArrayList(gifts)
            updatedGifts[giftIndex] = updatedGift
            selectedGift = null
            uiState.value = uiState.value.copy(gifts = updatedGifts, selectedGift = updatedGift)
        } else {
            selectedGift = null
            clearSelection()
        }
    }
}
