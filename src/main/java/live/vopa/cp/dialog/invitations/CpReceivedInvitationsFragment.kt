package live.vopa.cp.dialog.invitations

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

/** The list of CP invitations the user has received, shown under the tag "global_cp_invitations". */
class CpReceivedInvitationsFragment : DialogFragment() {
    /** The list's pages and load state; its scroll listener asks it for the next page. */
    val viewModel: CpReceivedInvitationsViewModel by viewModels()
}
