package live.vopa.biz.cp

import unnamed.FieldKey

/** 邀请列表分页 VO。 */
data class CpInvitationPage(
    val items: List<CpInvitationVo>? = null,
    @FieldKey("next_cursor") val nextCursor: String? = null,
    @FieldKey("server_time") val serverTime: String? = null,
)
