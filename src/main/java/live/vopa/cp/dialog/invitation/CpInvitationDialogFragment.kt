package live.vopa.cp.dialog.invitation

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import live.vopa.biz.cp.CpInvitationUser
import unnamed.CpInvitationDialogFactory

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
    }
}
