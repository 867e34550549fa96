package unnamed

import live.vopa.base.bean.UserHomeResp
import live.vopa.biz.cp.CpRankEntryVo
import live.vopa.biz.cp.CpReceivedInvitation
import live.vopa.core.ui.state.LoadStatus
import live.vopa.cp.presentation.CpContacts

/** A user who can be invited to be a CP, as the compose list shows them. */
data class CpCandidate(
    val userId: String,
    val name: String = "",
    val avatarUrl: String? = null,
    val frameUrl: String? = null,
    /** Shown when there is no avatar URL; 0 for the default avatar. */
    val drawableRes: Int = 0,
    /** The user code shown (the good number or display code, else the id). */
    val id: String? = null,
    /** Whether id is shown as it is, without the code prefix. */
    val prefix: Boolean = false,
    val badgeUrls: List<String?> = emptyList(),
) {
    companion object {
        /** The candidate for a searched or followed user; null without a user id. */
        fun from(user: UserHomeResp): CpCandidate? = user.userId?.let { userId ->
            CpCandidate(
                userId = userId,
                name = user.nickname.orEmpty(),
                avatarUrl = user.headPicture,
                id = user.goodNumber?.takeUnless { it.isBlank() } ?: user.displayUserCode ?: userId,
                prefix = false,
                badgeUrls = user.badges.orEmpty().map { it?.picture },
            )
        }
    }
}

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
    /** The reward gift (key) picked for each level, kept in savedStateHandle as "reward_<level>". */
    val selected: Map<Int, String> = emptyMap(),
) {
    fun withSelected(selected: Map<Int, String>) = copy(selected = selected)
}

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
) {
    /** The state with the search field's text replaced; nothing is searched yet. */
    fun withQuery(query: String) = copy(query = query)

    fun withRewards(rewards: CpRewardsState) = copy(rewards = rewards)

    /** The state with the viewer's CP standing replaced, as a pushed level update leaves it. */
    fun withProfile(profile: CpProfileState) = copy(profile = profile)

    /** The rewards tab loaded with tiers, each level's earlier picked reward in selected. */
    fun withLoadedRewards(tiers: List<CpRewardLevel>, selected: Map<Int, String>) =
        withRewards(CpRewardsState(LoadStatus.SUCCESS, tiers, tiers.associate { it.level to it.name }, selected))
}
