package unnamed

import live.vopa.biz.cp.CpReceivedInvitation
import live.vopa.core.ui.state.LoadStatus
import live.vopa.cp.presentation.CpContacts

/** A user who can be invited to be a CP. */
data class CpCandidate(val userId: String)

/** Asks the CP screen to open the invitation dialog for candidate on the given face. */
data class CpInviteIntent(val candidate: CpCandidate, val view: CpContacts.InvitationView)

/** The viewer's own CP standing: a bound partner turns composing invitations off. */
data class CpProfileState(val partner: CpRelation? = null) {
    val composeDisabled: Boolean get() = partner != null
}

data class CpRankingState(
    val status: LoadStatus = LoadStatus.INITIAL,
    val period: CpContacts.Period = CpContacts.Period.DAY,
)

/** The CP home screen: overview, the compose tab's candidate search, ranking and received invites. */
data class CpState(
    val tab: CpContacts.Tab = CpContacts.Tab.COMPOSE,
    val status: LoadStatus = LoadStatus.INITIAL,
    val profile: CpProfileState = CpProfileState(),
    val query: String = "",
    val searchedQuery: String? = null,
    val composeStatus: LoadStatus = LoadStatus.INITIAL,
    val composePage: Int? = null,
    val candidates: List<CpCandidate> = emptyList(),
    val ranking: CpRankingState = CpRankingState(),
    val invites: List<CpReceivedInvitation> = emptyList(),
)
