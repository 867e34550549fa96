package unnamed

/** What a gift's VIP-requirement badge shows (AppHelper.buildVipBadge). */
sealed class BadgeState

/** The gift has no positive VIP level, or the user's level is unknown. */
object BadgeEmpty : BadgeState()

/** No badge: not requested, or the user already meets the gift's VIP level. */
object BadgeHidden : BadgeState()

/** A badge naming the required VIP level. */
data class BadgeVisible(val info: BadgeInfo) : BadgeState()

/** The required VIP level, its display name and its icon URL. */
data class BadgeInfo(
    val requiredLevel: Int,
    val levelName: String,
    val iconUrl: String,
)
