package live.vopa.biz.cp

import unnamed.FieldKey

/** CP 奖励 VO。 */
data class CpInvitationRewardVo(
    @FieldKey("target_level") val targetLevel: Long? = null,
    val rewards: List<Reward>? = null,
)
