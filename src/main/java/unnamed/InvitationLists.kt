package unnamed

import live.vopa.biz.cp.CpCreationGift

/** Helpers on the gift lists a CP invitation is composed from. */
object InvitationLists {
    /**
     * The gift card selected when the compose dialog opens: the cheapest gift (the first of equal
     * prices); 0 for an empty list.
     */
    @JvmStatic
    fun initialIndex(gifts: List<CpCreationGift>): Int =
        gifts.indices.minByOrNull { gifts[it].price } ?: 0
}
