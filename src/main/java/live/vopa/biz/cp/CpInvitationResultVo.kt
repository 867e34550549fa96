package live.vopa.biz.cp

import unnamed.FieldKey

/** CP 邀请动作结果 VO。 */
data class CpInvitationResultVo(
    @FieldKey("invitation_id") val invitationId: Long? = null,
    val state: String? = null,
    @FieldKey("relation_id") val relationId: Long? = null,
)
