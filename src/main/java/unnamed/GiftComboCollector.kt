/*
 * Handles the result states of one combo gift send for RoomGiftComboViewModel. The handled Ref is
 * shared with the caller, so only the first Error or Success is acted on. UI events and countdown
 * restarts happen only while requestId still equals currentComboId. Success also sets the shared
 * sentFlag.
 */
package unnamed

import kotlin.jvm.internal.Ref
import live.vopa.base.bean.GiveGiftBean
import live.vopa.base.net.State
import live.vopa.room.gift.combo.RoomGiftComboViewModel

class GiftComboCollector(
    val handled: Ref.BooleanRef,
    val viewModel: RoomGiftComboViewModel,
    val requestId: Int,
    val sentFlag: Ref.BooleanRef,
    val comboContext: ComboGiftRequest,
) : ValueEmitter<State<GiveGiftBean>> {

    override suspend fun emit(value: State<GiveGiftBean>) {
        when (value) {
            is State.Error -> {
                // If a Success was already handled, a later Error is dropped, and the reverse
                // holds too.
                if (handled.element) return
                handled.element = true

                // This runs even for a stale request, before the currentComboId check.
                viewModel.pendingCount = 0
                val error = value.e

                if (requestId == viewModel.currentComboId) {
                    // Notice enqueues ErrorNoticeEvent, while Reset and Other both call reset().
                    // Message may enqueue text and then restart the countdown.
                    when (val failure = error.toGiftError()) {
                        GiftErrorNotice -> {
                            viewModel.enqueueGift(ErrorNoticeEvent)
                        }

                        GiftErrorReset -> {
                            viewModel.reset()
                        }

                        is GiftErrorMessage -> {
                            failure.message?.let { message ->
                                viewModel.enqueueGift(ErrorMessageEvent(message))
                            }
                            if (!viewModel.isIdle) {
                                viewModel.restartCountdown(requestId)
                            }
                        }

                        GiftErrorOther -> {
                            viewModel.reset()
                        }
                    }
                }
            }

            is State.Init,
            is State.Loading -> {
                // Ignore.
            }

            is State.Success -> {
                if (handled.element) return
                handled.element = true
                // This is set for every first success, even when the combo is no longer current.
                sentFlag.element = true

                val giveGiftBean = value.data

                if (requestId == viewModel.currentComboId) {
                    val gift = comboContext
                    val isFirstApply = giveGiftBean?.is_first_apply

                    // If is_first_apply is 1, the sent and combo events are skipped. If it is
                    // null, 0 or the bean is null, GiftSentEvent is enqueued.
                    if (giveGiftBean == null || isFirstApply == null || isFirstApply != 1) {
                        viewModel.enqueueGift(GiftSentEvent(gift.gift, giveGiftBean))
                        // Gift type 5 never gets ComboGiftEvent, but gets ComboTypeEvent below
                        // instead.
                        if (gift.giftType != 5) {
                            viewModel.enqueueGift(ComboGiftEvent(gift))
                        }
                    }
                    if (gift.count != 1) {
                        viewModel.enqueueGift(ComboCountEvent)
                    }
                    if (gift.giftType == 5) {
                        viewModel.enqueueGift(ComboTypeEvent)
                    }
                    // While the model is idle, the countdown is not restarted and the wallet is
                    // not refreshed.
                    if (!viewModel.isIdle) {
                        Equality.appInstance().refreshUserWallet()
                        viewModel.restartCountdown(requestId)
                    }
                }
            }
        }
    }
}
