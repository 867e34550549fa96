package unnamed

/** A period's customized-gift ranking; frozen while the period's settlement runs. */
data class CustomGiftRank(val items: List<CustomGiftRankEntry>, val isSettlementCycleFrozen: Boolean) {
    /** The entries as the gift dialog reads them. */
    val ranking get() = items
}

/** One ranked gift: its coins received ([rechargeCoins]) and its top sender, whose id is [recordId] ("" without one). */
data class CustomGiftRankEntry(
    val rank: Int,
    val recordId: String,
    val giftId: String,
    val name: String,
    val coverUrl: String?,
    val frameStyle: String?,
    val rechargeCoins: Long,
    val topSender: CustomGiftTopSender?,
) {
    /** The top sender as the gift dialog's header shows it. */
    val sender get() = topSender?.let { CustomGiftSender(it.userId, it.name, it.avatarUrl) }
}
