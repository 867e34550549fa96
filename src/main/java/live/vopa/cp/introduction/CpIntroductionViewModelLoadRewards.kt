/*
 * Returns the rewards of the creation gift with the highest targetLevel, loaded through the
 * holder's secondary repository.
 */
package live.vopa.cp.introduction

import live.vopa.biz.cp.CpCreationGift
import live.vopa.biz.cp.CpGiftReward as CpInvitationReward
import live.vopa.biz.cp.invitation.CpInvitationRepository

internal suspend fun CpIntroductionViewModel.loadRewards(): List<CpInvitationReward> {
    val repository: CpInvitationRepository = holder.secondary
    // With no gifts, maxByOrNull gives null and orEmpty turns that into an empty list.
    return repository.loadCreationGifts().maxByOrNull(CpCreationGift::targetLevel)?.rewards.orEmpty()
}
