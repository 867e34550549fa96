package live.vopa.cp.dialog.invitation

import androidx.fragment.app.DialogFragment
import unnamed.CpInvitationDialogFactory

/**
 * The CP invitation dialog (compose, waiting, received and result views), shown under the tag
 * "global_cp_invitation". Its arguments come from the companion's newInstance.
 */
class CpInvitationDialogFragment : DialogFragment() {
    companion object : CpInvitationDialogFactory()
}
