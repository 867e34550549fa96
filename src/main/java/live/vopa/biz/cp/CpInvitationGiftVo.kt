package live.vopa.biz.cp

import unnamed.FieldKey

/** CP 礼物 VO。 */
data class CpInvitationGiftVo(
    val id: Long? = null,
    val name: String? = null,
    val icon: String? = null,
    @FieldKey("gift_coins") val coins: Long? = null,
)
