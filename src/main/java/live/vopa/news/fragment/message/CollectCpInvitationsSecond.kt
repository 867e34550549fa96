package live.vopa.news.fragment.message

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import live.vopa.biz.cp.invitation.CpInvitationInbox.INSTANCE as CpInvitationInbox

internal suspend fun NewsViewModel.collectCpInvitationsSecond() {
    // Complements collectCpInvitations by taking only requestShow invitations, with none dropped.
    CpInvitationInbox.invitationFlow
        .map { invitation ->
            if (invitation.requestShow) invitation else null
        }
        .filterNotNull()
        .collect { invitation ->
            updateCpAsset(invitation)
        }
}
