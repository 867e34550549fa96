/*
 * Pairs rank, type and flag fields with an optional nested DisplayFriend; no field has a default,
 * so every one must be passed.
 */
package live.vopa.base.bean.rank

import unnamed.tr5

/**
 * eligible, configured, paidReplace and replaceCoin also appear inside DisplayFriend.
 */
data class DisplayFriendConfig(
    @tr5("type") val type: Int,
    @tr5("rank") val rank: Int,
    @tr5("eligible") val eligible: Int,
    @tr5("configured") val configured: Int,
    @tr5("message") val message: String?,
    @tr5("rank_type") val rankType: String?,
    @tr5("first_guide") val firstGuide: Int,
    @tr5("free_available") val freeAvailable: Int,
    @tr5("paid_replace") val paidReplace: Int,
    @tr5("replace_coin") val replaceCoin: Int,
    @tr5("display_friend") val displayFriend: DisplayFriend?
)
