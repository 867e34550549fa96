package unnamed

import live.vopa.biz.cp.CpCreationGift

/**
 * A CP invitation composed from the room gift panel, before it is sent: the signed-in user, the
 * chosen recipient, the creation gifts on offer (the chosen one first), the room ("0" outside a
 * room) with its session version, and the gift count.
 */
data class CpInvitation(
    val inviter: CpGiftRecipient,
    val invitee: CpGiftRecipient,
    val gifts: List<CpCreationGift>,
    val roomId: String,
    val sessionVersion: Int,
    val giftNumber: Int,
)
