/*
 * Returns whatever loadCreationGifts yields from the view model's invitation component.
 */
package live.vopa.cp.presentation

import live.vopa.biz.cp.invitation.CpInvitationRepository

private class CpViewModelLoadGiftConfig1(private val viewModel: CpViewModel) {
    suspend operator fun invoke(): Any? {
        // The cast throws ClassCastException if the component is another type.
        return (viewModel.components.invitation as CpInvitationRepository).loadCreationGifts()
    }
}
