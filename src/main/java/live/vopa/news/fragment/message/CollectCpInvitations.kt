package live.vopa.news.fragment.message

import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import live.vopa.biz.cp.invitation.CpInvitationInbox.INSTANCE as CpInvitationInbox

internal suspend fun NewsViewModel.collectCpInvitations() {
    // Handles only invitations without requestShow. The first such invitation is dropped, and only
    // later ones trigger a refresh.
    CpInvitationInbox.invitationFlow
        .map { invitation ->
            if (invitation.requestShow) null else invitation
        }
        .filterNotNull()
        .drop(1)
        .collect {
            refreshCpRelation()
        }
}
