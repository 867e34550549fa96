package live.vopa.room.gift.combo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import live.vopa.base.net.room.RoomRepository
import unnamed.ComboGiftRequest
import unnamed.ComboUiState
import unnamed.GiftEvent
import unnamed.RoomGiftComboRequest
import unnamed.Equality as UserSession

class RoomGiftComboViewModel : ViewModel() {

    private val repository = RoomRepository()
    val _state =
        MutableStateFlow(ComboUiState(displayText = "", visible = false, sending = false))
    val state: StateFlow<ComboUiState> = _state.asStateFlow()

    private var pendingGift: GiftEvent? = null
    var currentComboId: Int = 0
    var isIdle: Boolean = true
    var pendingCount: Int = 0
    private var sending: Boolean = false
    private var countdownJob: Job? = null

    private val giftQueue = Channel<ComboGiftRequest>(Channel.BUFFERED)
    /**
     * Each queued request reaches only one collector.
     */
    val giftFlow = giftQueue.receiveAsFlow()
    private var lastGiftTime: Long? = null

    /**
     * The gift of the running combo as the screen launches it; null while idle. Each tap sends it
     * again: the same gift and count to the same receivers, never anonymously (the gift panel has
     * no anonymous send).
     */
    var request: RoomGiftComboRequest? = null
        set(value) {
            field = value
            pendingGift = value?.run { GiftEvent(giftId, userIds, roomId, giftCount.toIntOrNull() ?: 1, currentComboId, 0, System.currentTimeMillis(), false) }
        }
    /** Whether the server accepted a send of the running combo. */
    var confirmed: Boolean = false
    /** The answer of the send in flight, until that send ends. */
    var pendingResult: ComboSendResult? = null
    private val launchChannel = Channel<RoomGiftComboRequest>(Channel.BUFFERED)
    /** Each accepted combo send's gift, for the screen to launch from the combo button. */
    val launchEvents = launchChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            UserSession.getInstance().userCoin.collect { }
        }
    }

    fun enqueueGift(event: ComboGiftRequest) {
        // trySend never suspends; when the buffer is full the request is dropped.
        giftQueue.trySend(event)
    }

    private fun sendNextPending() {
        val gift = pendingGift ?: return
        if (sending || pendingCount <= 0 || isIdle) return

        // The combo id is captured so a reply that arrives after a reset or a newer combo cannot
        // change the shared state in finally.
        val comboId = currentComboId
        // Taking the count and setting sending before launching keeps only one request in flight
        // at a time.
        pendingCount--
        sending = true
        _state.value = _state.value.copy(sending = true)

        viewModelScope.launch {
            var handled = false
            var acceptedThisAttempt = false
            try {
                repository.giveGift(
                    gift.giftId,
                    gift.receiverId,
                    gift.roomId,
                    gift.count,
                    gift.comboId,
                    gift.sequence,
                    gift.timestamp,
                    item = null,
                    4,
                    anonymous = gift.anonymous
                ).collect { item ->
                    pendingResult = item
                    when (item.type) {
                        "success" -> {
                            acceptedThisAttempt = true
                            handled = true
                            confirmed = true
                            request?.let { launchChannel.trySend(it) }
                        }

                        "insufficientBalance" -> {
                            pendingCount = 0
                            handled = true
                            // reset sets isIdle, so finally only clears the sending flag and no
                            // further send starts.
                            reset()
                            return@collect
                        }

                        "noGiftSelected", "systemError" -> {
                            pendingCount = 0
                            handled = true
                            reset()
                            return@collect
                        }

                        else -> {
                        }
                    }
                }
            } finally {
                // Only the combo that started this send may update the shared state
                if (comboId == currentComboId) {
                    sending = false
                    pendingResult = null
                    // The next send is chained only after a success, so queued gifts go out one by
                    // one.
                    if (acceptedThisAttempt && pendingCount > 0 && !isIdle) {
                        sendNextPending()
                    } else if (!handled && !isIdle) {
                        pendingCount = 0
                        reset()
                    } else {
                        _state.value = _state.value.copy(sending = false)
                    }
                }
            }
        }
    }

    fun restartCountdown(comboId: Int) {
        // The old timer is cancelled only after the check, so a rejected call leaves a pending
        // timeout running.
        if (comboId != currentComboId || isIdle) return
        countdownJob?.cancel()

        _state.value = _state.value.copy(sending = sending || pendingCount > 0)
        countdownJob = viewModelScope.launch {
            // With no restart for 10 seconds, the combo ends.
            delay(10_000)
            if (comboId == currentComboId && !isIdle) {
                reset()
            }
        }
    }

    /** A tap on the combo button: one more send of the running combo; the countdown starts over. */
    fun sendCombo() {
        if (isIdle) return
        pendingCount++
        restartCountdown(currentComboId)
        sendNextPending()
    }

    fun reset() {
        isIdle = true
        pendingGift = null
        request = null
        confirmed = false
        pendingResult = null
        pendingCount = 0
        sending = false
        lastGiftTime = null
        countdownJob?.cancel()
        _state.value = ComboUiState("", false, sending = false)
    }
}
