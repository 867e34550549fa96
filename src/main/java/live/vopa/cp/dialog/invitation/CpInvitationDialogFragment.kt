package live.vopa.cp.dialog.invitation

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import live.vopa.biz.cp.CpInvitationUser
import live.vopa.biz.cp.CpCreationGift
import live.vopa.cp.presentation.CpContacts
import unnamed.CpInvitationDialogFactory
import unnamed.UserProfile

/**
 * The CP invitation dialog (compose, waiting, received and result views), shown under the tag
 * "global_cp_invitation". Its arguments come from the companion's newInstance.
 */
class CpInvitationDialogFragment : DialogFragment() {
    companion object : CpInvitationDialogFactory() {
        /** The dialog for one existing invitation between the two users. */
        fun newInstance(invitationId: Long, inviter: CpInvitationUser, invitee: CpInvitationUser) =
            CpInvitationDialogFragment().apply {
                arguments = bundleOf("invitation_id" to invitationId, "inviter" to inviter, "invitee" to invitee)
            }

        /** The COMPOSE view for a new invitation: prices come from the gifts times giftNumber, with no expiry and no cover. */
        fun newComposeInstance(
            inviter: UserProfile,
            invitee: UserProfile,
            invitationView: CpContacts.InvitationView,
            gifts: List<CpCreationGift>,
            roomId: String?,
            giftNumber: Int,
        ): CpInvitationDialogFragment = CpInvitationDialogFactory.newInstance(
            this, inviter, invitee, emptyList(), invitationView, null, 0, false, gifts, roomId, giftNumber, null, 0,
        )
    }
}
