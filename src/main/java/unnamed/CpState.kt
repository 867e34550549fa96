package unnamed

import live.vopa.biz.cp.CpRankEntryVo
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
    val entries: List<CpRankEntryVo> = emptyList(),
    /** The load of a further page. */
    val moreStatus: LoadStatus = LoadStatus.INITIAL,
    /** Where the next page starts; null when the last page is shown. */
    val nextCursor: String? = null,
)

/** The rewards tab: the CP levels with their rewards, and each level's name. */
data class CpRewardsState(
    val status: LoadStatus = LoadStatus.INITIAL,
    val tiers: List<CpRewardLevel> = emptyList(),
    val names: Map<Int, String> = emptyMap(),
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
    /** The load of a further candidates page. */
    val moreStatus: LoadStatus = LoadStatus.INITIAL,
    /** Whether the last candidates page was full, so another may follow. */
    val hasMoreCandidates: Boolean = false,
    val candidates: List<CpCandidate> = emptyList(),
    val ranking: CpRankingState = CpRankingState(),
    val rewards: CpRewardsState = CpRewardsState(),
    val invites: List<CpReceivedInvitation> = emptyList(),
)
