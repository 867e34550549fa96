/*
 * Runs a lucky card screen. It loads the user's card count and whether single or ten-card draws
 * are allowed, then runs a two-step draw: prepare returns a token, and execute redeems it, with
 * retries. Screen state is published through a StateFlow, and one-off messages and reward lists go
 * through a buffered channel exposed as a flow. loadInfo and clickDraw are the entry points, and
 * while a token sits in pendingDrawId both of them retry that draw before doing anything else.
 * After a draw succeeds or fails with an API error, the info is reloaded with force.
 */
package live.vopa.room.gift.lucky

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import live.vopa.base.net.APIException
import live.vopa.base.net.State
import live.vopa.base.net.room.RoomRepository
import live.vopa.base.net.room.model.LuckyCardDrawItemVo
import live.vopa.base.net.room.model.LuckyCardDrawVo
import live.vopa.room.R
import live.vopa.room.gift.lucky.model.RoomLuckyCardRewardUiModel
import unnamed.AuthSession
import live.vopa.room.gift.lucky.RoomLuckyCardContacts.Effect.Rewards as RewardsEvent
import live.vopa.room.gift.lucky.RoomLuckyCardContacts.Effect as RoomLuckyCardEvent
import live.vopa.room.gift.lucky.RoomLuckyCardContacts.UiState as RoomLuckyCardUiState

class RoomLuckyCardViewModel : ViewModel() {

    internal val repository = RoomRepository()

    internal val uiState = MutableStateFlow(RoomLuckyCardUiState())

    /**
     * Read-only view for observers; all writes go through uiState.
     */
    val state: StateFlow<RoomLuckyCardUiState> = uiState.asStateFlow()

    /**
     * receiveAsFlow hands each event to only one collector, and trySend never suspends, so an
     * event sent while the buffer is full is lost.
     */
    private val eventChannel = Channel<RoomLuckyCardEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    /**
     * loadJob and drawJob keep at most one load and one draw running; the entry points check
     * isActive before launching.
     */
    private var loadJob: Job? = null
    private var drawJob: Job? = null
    /**
     * Set when a forced load is asked for while a load is running, and acted on only after a later
     * successful load.
     */
    private var reloadRequested: Boolean = false
    private var lastLoadTime: Long = 0L

    /**
     * Holds the token from prepare until execute returns either success or an APIException, so a
     * draw whose outcome is unknown can be redeemed again with the same count.
     */
    internal var pendingDrawId: String? = null
    internal var pendingDrawCount: Int? = null

    /**
     * The checks run in a set order: no user or a guest ends the call, a pending draw is retried
     * instead of loading, a running draw blocks loading, and a running load absorbs the request.
     */
    fun loadInfo(force: Boolean) {
        val userInfo = AuthSession.getUserInfo() ?: return
        if (userInfo.isGuest == 1) {
            return
        }
        if (pendingDrawId != null) {
            retryPendingDraw()
            return
        }
        val currentState = uiState.value
        if (currentState.isDrawing) {
            return
        }
        val existingJob = loadJob
        if (existingJob?.isActive == true) {
            reloadRequested = reloadRequested || force
            return
        }
        val now = System.currentTimeMillis()
        // Non-forced calls reuse loaded info for 15 s: with the last load at 100000 ms, a call at
        // 110000 returns early and a call at 116000 loads.
        val cachedValid = !force && currentState.isInfoLoaded && now - lastLoadTime < LOAD_INTERVAL_MS
        if (cachedValid) {
            return
        }
        loadJob = viewModelScope.launch {
            uiState.update { it.copy(isInfoLoading = true) }
            // awaitTerminal yields null when the flow emits only Loading or nothing, which falls
            // to the else branch and just clears the loading flag.
            when (val result = repository.getLuckyCardInfo().awaitTerminal()) {
                is State.Success -> {
                    lastLoadTime = System.currentTimeMillis()
                    uiState.update { state ->
                        val count = result.data?.availableCardCount?.coerceAtLeast(0L) ?: 0L
                        state.copy(
                            isInfoLoading = false,
                            isInfoLoaded = true,
                            cardCount = count,
                            canDrawOne = result.data?.canDrawOne == true && count >= 1L,
                            canDrawTen = result.data?.canDrawTen == true && count >= 10L,
                        )
                    }
                    if (reloadRequested) {
                        reloadRequested = false
                        loadInfo(true)
                    }
                }

                is State.Error -> {
                    val error = result.e as? APIException
                    // Because isInfoLoaded becomes false, the next call loads regardless of this
                    // timestamp.
                    lastLoadTime = System.currentTimeMillis()
                    uiState.update {
                        it.copy(
                            isInfoLoading = false,
                            isInfoLoaded = false,
                            cardCount = 0L,
                            canDrawOne = false,
                            canDrawTen = false,
                        )
                    }
                    // Only API errors produce a titled message; other failures clear the info
                    // silently.
                    if (error != null) {
                        eventChannel.trySend(
                            RoomLuckyCardEvent.TitledMessage(
                                titleRes = R.string.room_lucky_card_info_unavailable_title,
                                message = error.message,
                            )
                        )
                    }
                }

                else -> uiState.update { it.copy(isInfoLoading = false) }
            }
        }
    }

    /**
     * Only counts of 1 and 10 are accepted. A pending draw is retried only for the same count; a
     * different count gets the pending message instead of a new draw.
     */
    fun clickDraw(count: Int) {
        if (count != 1 && count != 10) {
            return
        }
        if (drawJob?.isActive == true) {
            return
        }
        if (pendingDrawId != null) {
            val requestCount = pendingDrawCount
            if (requestCount != null && requestCount == count) {
                retryPendingDraw()
            } else {
                emitMessage(R.string.room_lucky_card_pending_draw, null)
            }
        } else {
            val currentState = uiState.value
            val canDraw = if (count == 1) {
                currentState.canDrawOne
            } else {
                currentState.canDrawTen
            }
            // Both the server flag and the count must allow the draw, so a count of 9 rejects a
            // ten-card draw.
            if (!canDraw || currentState.cardCount < count) {
                emitMessage(R.string.room_lucky_card_draw_unavailable, null)
            } else {
                drawJob = viewModelScope.launch {
                    // isDrawing is set inside the job, and while it is true loadInfo returns
                    // without loading.
                    uiState.update { it.copy(isDrawing = true) }
                    when (val prepareResult = repository.prepareLuckyCard(count).awaitTerminal()) {
                        is State.Success -> {
                            val drawToken = prepareResult.data?.drawToken
                            if (!drawToken.isNullOrBlank()) {
                                // Remembered so that an unfinished draw can be retried later
                                pendingDrawId = drawToken
                                pendingDrawCount = count
                                // Runs inside this same job, so drawJob stays active and blocks
                                // further clicks until execute finishes.
                                executePendingDraw(drawToken, count)
                            } else {
                                uiState.update { it.copy(isDrawing = false) }
                                emitMessage(R.string.room_lucky_card_invalid_response, null)
                            }
                        }

                        is State.Error -> {
                            val error = prepareResult.e as? APIException
                            uiState.update { it.copy(isDrawing = false) }
                            emitMessage(R.string.room_lucky_card_draw_failed, error?.message)
                            // A failed prepare forces a refresh so the flags and count match the
                            // server again.
                            loadInfo(true)
                        }

                        else -> uiState.update { it.copy(isDrawing = false) }
                    }
                }
            }
        }
    }

    /**
     * Makes up to three execute calls, with attempts 0, 1 and 2. After a non-API error or no
     * result, it waits 800 ms after attempt 0 and 1600 ms after attempt 1, and not at all after
     * the last. Success or an APIException clears the pending token and returns. If every attempt
     * stays unresolved, the token is kept and its count is shown as pending.
     */
    internal suspend fun executePendingDraw(drawToken: String, count: Int) {
        var attempt = AWAIT_RETRY_ATTEMPT
        while (attempt < MAX_DRAW_ATTEMPTS) {
            when (val executeResult = repository.luckyCardExecute(drawToken).awaitTerminal()) {
                is State.Success<LuckyCardDrawVo> -> {
                    val drawData = executeResult.data
                    pendingDrawId = null
                    pendingDrawCount = null
                    val remainingCount: Long? = drawData?.remainingCardCount?.let { value ->
                        if (value < 0L) 0L else value
                    }
                    // Non-empty items win; otherwise displayRewards is used, and if both are null
                    // the list is empty.
                    val itemSource = drawData?.items?.takeIf { it.isNotEmpty() }
                        ?: drawData?.displayRewards
                        ?: emptyList<LuckyCardDrawItemVo>()
                    val rewardItems: MutableList<RoomLuckyCardRewardUiModel> = itemSource
                        .withIndex()
                        .mapTo(mutableListOf<RoomLuckyCardRewardUiModel>()) { indexedValue: IndexedValue<LuckyCardDrawItemVo> ->
                            val sequence: Int = indexedValue.index
                            val item: LuckyCardDrawItemVo = indexedValue.value
                            val rewardKey = buildRewardKey(
                                rewardConfigId = item.rewardConfigId,
                                rewardId = item.rewardId,
                                validDays = item.validDays,
                                picture = item.picture,
                                title = item.title,
                            )
                            RoomLuckyCardRewardUiModel(
                                rewardKey = rewardKey,
                                iconUrl = item.picture,
                                validDays = item.validDays?.coerceAtLeast(0) ?: 0,
                                firstDrawIndex = item.sequenceNo ?: sequence,
                                quantity = item.quantity?.coerceAtLeast(1) ?: 1,
                                rewardName = item.title.orEmpty(),
                            )
                        }
                    val state = uiState.value
                    // Without a remaining count from the server the current count is kept. The
                    // flags here come from the count alone; the forced reload below brings back
                    // the server's flags.
                    val newCardCount = (remainingCount ?: state.cardCount).coerceAtLeast(0L)
                    uiState.value = state.copy(
                        isDrawing = false,
                        pendingDrawCount = null,
                        cardCount = newCardCount,
                        canDrawOne = newCardCount >= 1L,
                        canDrawTen = newCardCount >= 10L,
                    )
                    // The draw has already been cleared at this point, so an empty or missing
                    // reward list shows the invalid-response message rather than keeping the draw
                    // pending.
                    if (drawData != null && rewardItems.isNotEmpty()) {
                        // The server's drawCount wins over the requested count.
                        val actualCount = drawData.drawCount ?: count
                        val orderedRewards: MutableList<RoomLuckyCardRewardUiModel> = mutableListOf()
                        rewardItems.toCollection(orderedRewards)
                        eventChannel.trySend(
                            RewardsEvent(
                                drawCount = actualCount,
                                rewards = orderedRewards,
                            )
                        )
                    } else {
                        emitMessage(R.string.room_lucky_card_invalid_response, null)
                    }
                    loadInfo(true)
                    return
                }

                is State.Error -> {
                    val error = executeResult.e as? APIException
                    // An APIException counts as a definite rejection, so the token is dropped;
                    // other errors and null results are retried with the same token.
                    if (error != null) {
                        pendingDrawId = null
                        pendingDrawCount = null
                        uiState.value = uiState.value.copy(
                            isDrawing = false,
                            pendingDrawCount = null,
                        )
                        emitMessage(R.string.room_lucky_card_draw_failed, error.message)
                        loadInfo(true)
                        return
                    }
                    if (attempt < FINAL_RETRY_ATTEMPT) {
                        delay(EXECUTE_RETRY_DELAY_MS * (attempt + 1))
                    }
                }

                else -> {
                    if (attempt < FINAL_RETRY_ATTEMPT) {
                        delay(EXECUTE_RETRY_DELAY_MS * (attempt + 1))
                    }
                }
            }
            attempt++
        }
        // All attempts failed without a definite answer: keep the draw pending
        uiState.value = uiState.value.copy(
            isDrawing = false,
            pendingDrawCount = count,
        )
        emitMessage(R.string.room_lucky_card_pending_draw, null)
    }

    /**
     * Does nothing while a draw job is active or when either pending field is null.
     */
    private fun retryPendingDraw() {
        val existingJob = drawJob
        if (existingJob?.isActive == true) {
            return
        }
        val drawToken = pendingDrawId ?: return
        val count = pendingDrawCount ?: return
        drawJob = viewModelScope.launch {
            executePendingDraw(drawToken, count)
        }
    }

    // Collects the whole flow and returns the last non-loading state, or null
    internal suspend fun <T> Flow<State<T>>.awaitTerminal(): State<T>? {
        var terminal: State<T>? = null
        collect { state ->
            if (state !is State.Loading) {
                terminal = state
            }
        }
        return terminal
    }

    /**
     * Builds a key from whichever ids exist, falling back to the picture and title when both ids
     * are null. For example, config 5, reward 9 and 7 days give "config:5|reward:9|days:7", while
     * no ids, picture "a.png", no title and no days give "fallback:a.png||days:0".
     */
    private fun buildRewardKey(
        rewardConfigId: Long?,
        rewardId: Long?,
        validDays: Int?,
        picture: String?,
        title: String?,
    ): String {
        val idPart = listOfNotNull(
            rewardConfigId?.let { "config:$it" },
            rewardId?.let { "reward:$it" },
        ).joinToString("|")
        val rawKey = idPart.ifBlank { "fallback:${picture.orEmpty()}|${title.orEmpty()}" }
        return "$rawKey|days:${validDays ?: 0}"
    }

    /**
     * Sent with trySend, so the message is dropped rather than suspending when the buffer is full.
     */
    internal fun emitMessage(messageRes: Int, message: String? = null) {
        eventChannel.trySend(RoomLuckyCardEvent.Message(message, messageRes))
    }

    private companion object {
        const val MAX_DRAW_ATTEMPTS = 3
        const val LOAD_INTERVAL_MS = 15_000L
        const val EXECUTE_RETRY_DELAY_MS = 800L
        /**
         * The attempt index starts at AWAIT_RETRY_ATTEMPT, and no retry delay follows the attempt
         * at FINAL_RETRY_ATTEMPT.
         */
        const val AWAIT_RETRY_ATTEMPT = 0
        const val FINAL_RETRY_ATTEMPT = 2
    }
}
