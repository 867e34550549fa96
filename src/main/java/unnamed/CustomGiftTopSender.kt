package unnamed

/**
 * The user who sent a custom gift the most in a ranking period, as checked by CustomGiftRepository
 * from the rank response: non-blank id and name, blank avatar/frame URLs become null, coins >= 0.
 */
data class CustomGiftTopSender(
    val userId: String,
    val name: String,
    val avatarUrl: String?,
    val avatarFrame: String?,
    val coins: Long,
)
