package live.vopa.cp.presentation

import live.vopa.biz.cp.invitation.CpInvitationRepository
import live.vopa.biz.cp.ranking.CpRankRepositoryImpl
import live.vopa.biz.cp.relation.CpRelationRepository
import live.vopa.biz.cp.reward.CpLevelRewardRepositoryImpl

/** The repositories behind the CP home screen's loads, by what each serves. */
internal class CpComponents(
    val invitation: CpInvitationRepository,
    val reward: CpLevelRewardRepositoryImpl,
    val relation: CpRelationRepository,
    val ranking: CpRankRepositoryImpl,
)
