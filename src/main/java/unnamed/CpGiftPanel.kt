package unnamed

import live.vopa.base.bean.GiftModel

/**
 * The CP gift panel of a room or a direct chat: the signed-in user, their CP overview and the
 * users a CP gift can go to (the partner when bound, else the other users on the seats).
 */
data class CpGiftPanel(
    val self: CpGiftRecipient,
    val overview: CpOverview,
    val recipients: List<CpGiftRecipient>,
) {
    /** A CP gift other than a CREATE one can only be sent inside a relation. */
    fun requiresRelation(gift: GiftModel): Boolean =
        gift.isCpGift() && gift.cpGiftType != "CREATE" && overview.relation == null
}
