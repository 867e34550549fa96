package unnamed

/**
 * One identity or dress card of a VIP level (mapped from VipIdentity by VipLevelMapper): id is the
 * category id, status 1 means the item is worn (installed), extra is the server's ext string.
 */
data class IdentityItem(
    val productBackpackId: Int,
    val id: Int,
    val status: Int,
    val iconUrl: String,
    val extra: String,
    val name: String,
    val desc: String,
    val decorationType: Int?,
) {
    /** The decoration type as the card's effect tracker takes it; "" when there is none. */
    val trackKind: String get() = decorationType?.toString() ?: ""
}
