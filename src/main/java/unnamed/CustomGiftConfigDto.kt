/*
 * Holds custom gift settings read from the keys named in each tr5 annotation. An absent field
 * keeps its default: 0 or null, except priceAdjustmentCoins, which defaults to -1.
 */
package unnamed

data class CustomGiftConfigDto(
    @tr5("recharge_threshold_usd")
    val rechargeThresholdUsd: Int = 0,
    @tr5("normal_frame")
    val normalFrame: String? = null,
    @tr5("advanced_frame")
    val advancedFrame: String? = null,
    @tr5("minimum_gift_price")
    val minimumGiftPrice: String? = null,
    @tr5("price_adjustment_coins")
    val priceAdjustmentCoins: Int = -1,
    @tr5("cover_max_upload_mb")
    val coverMaxUploadMb: Int = 0,
    @tr5("animation_max_upload_mb")
    val animationMaxUploadMb: Int = 0
)
