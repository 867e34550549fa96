/*
 * Prepares a CP gift for the current category, recipient, room and quantity. The result either
 * asks the UI to open an invitation or is sent as a delivery, after which the wallet is refreshed
 * and a sent event is emitted. The saved state handle's cp_send_started flag is set just before
 * sendDelivery and cleared after it returns or on an invitation rejection. Blocked and rejected
 * errors become UI events and are then rethrown to the caller.
 */
package live.vopa.room.gift.contacts

import live.vopa.base.bean.GiftModel
import live.vopa.biz.cp.gift.CpGiftBlockedException
import live.vopa.biz.cp.invitation.CpInvitationRejectedException

import unnamed.AppComponents
import unnamed.CpInvitationRejectedMessage
import unnamed.CpInvitationRejectedSilently
import unnamed.CpGiftBlockedEvent
import unnamed.CpGiftSent
import unnamed.Delivery
import unnamed.GiftLogicVersion
import unnamed.OpenCpInvitation
import unnamed.PrepareGiftInvitation
import unnamed.UiState3

class SubmitCpGift(
    private val viewModel: GiveGiftViewModel,
    private val gift: GiftModel,
    private val uiState: UiState3,
    private val roomId: String,
    private val quantity: Int,
    private val giftLogicVersion: GiftLogicVersion,
) {
    suspend operator fun invoke() {
        val delivery = viewModel.cpGiftRepository
        val handle = viewModel.savedStateHandle
        try {
            when (
                val prepared =
                    delivery.value.prepareGift(
                        gift = gift,
                        giftType = uiState.currentCategoryId,
                        roomId = roomId,
                        selectedRecipientId = uiState.cpRecipientId,
                        amount = quantity,
                        giftLogicVersion = giftLogicVersion,
                    )
            ) {
                is PrepareGiftInvitation ->
                    viewModel.emitEvent(
                        OpenCpInvitation(prepared.invitation)
                    )

                is Delivery -> {
                    // The flag stays set in the saved state handle only until sendDelivery
                    // returns.
                    handle["cp_send_started"] = true
                    val response = delivery.value.sendDelivery(roomId, quantity, prepared)
                    handle["cp_send_started"] = false
                    // Runs only after sendDelivery returns, so a failed send never refreshes the
                    // wallet.
                    AppComponents.userManager().refreshUserWallet()
                    viewModel.emitEvent(
                        CpGiftSent(
                            response,
                            roomId,
                            gift.usesGlobalCpAnimation(),
                        )
                    )
                }
            }
        } catch (error: CpGiftBlockedException) {
            // The block reason reaches the UI as an event, and the exception still propagates to
            // the caller.
            viewModel.emitEvent(
                CpGiftBlockedEvent(error.reason)
            )
            throw error
        } catch (error: CpInvitationRejectedException) {
            // Reset here because the rejection may arrive after the flag was set above.
            handle["cp_send_started"] = false
            if (error.silent) {
                viewModel.emitEvent(CpInvitationRejectedSilently)
            } else {
                // A non-silent rejection that has no message emits no event.
                error.message?.let { message ->
                    viewModel.emitEvent(
                        CpInvitationRejectedMessage(message)
                    )
                }
            }
            throw error
        }
    }
}
