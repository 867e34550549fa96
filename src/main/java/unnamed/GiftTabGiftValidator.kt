package unnamed

import live.vopa.base.bean.GiftModel

sealed class GiftValidationResult {
    object AVAILABLE : GiftValidationResult()
    /** The user's VIP level is not known yet, so a VIP gift can't be checked. */
    object VIP_INFO_UNAVAILABLE : GiftValidationResult()
    /** The gift needs a higher VIP level; [rule] is the gift with its requirement. */
    class RULE_BLOCKED(val rule: GiftModel) : GiftValidationResult()
}

/**
 * Checks a gift against the user's VIP level before it is sent. [kind] is the tag the caller
 * passes (17 for the gift tab); it selects nothing here.
 */
class GiftTabGiftValidator(private val kind: Int) {

    /** [vipTab]: the gift comes from the VIP tab, where every gift needs at least VIP level 1. */
    fun validate(gift: GiftModel, vipTab: Boolean): GiftValidationResult {
        val required = if (vipTab) gift.vipLevel.coerceAtLeast(1) else gift.vipLevel
        if (required <= 0) return GiftValidationResult.AVAILABLE
        val level = AuthSession.getUserHome()?.vipLevel ?: return GiftValidationResult.VIP_INFO_UNAVAILABLE
        return if (level >= required) GiftValidationResult.AVAILABLE else GiftValidationResult.RULE_BLOCKED(gift)
    }
}
