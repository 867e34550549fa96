package live.vopa.cp.dialog.invitations

import androidx.fragment.app.DialogFragment

/** The list of CP invitations the user has received, shown under the tag "global_cp_invitations". */
class CpReceivedInvitationsFragment : DialogFragment()
