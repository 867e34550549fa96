package unnamed

/**
 * The customized-gift rules from /api/custom-gift/config, as CustomGiftRepository checks them: the
 * monthly recharge (USD) that unlocks an upload, the lowest gift price ([minGiftId], coins), the
 * coins a price change costs, the upload limits (MB) and the two example frames.
 */
data class AnimationInfo(
    val rechargeThresholdUsd: Int,
    val minGiftId: Int,
    val priceRangeAdjustedDiamonds: Int,
    val coverMaxUploadMb: Int,
    val animationMaxUploadMb: Int,
    val lowerExampleImageUrl: String,
    val higherExampleImageUrl: String,
) {
    /** The cover's upload limit (MB): [coverMaxUploadMb]. */
    val maxJpgSize: Int get() = coverMaxUploadMb

    /** The animation's upload limit (MB): [animationMaxUploadMb]. */
    val maxVideoSize: Int get() = animationMaxUploadMb
}
