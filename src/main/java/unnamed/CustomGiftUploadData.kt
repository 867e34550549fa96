package unnamed

/** What the upload page opens with: the rules, the user's gifts, and when they were loaded (seconds). */
data class CustomGiftUploadData(
    val animationInfo: AnimationInfo,
    val overview: CustomGiftOverview,
    val timestampSeconds: Long,
) {
    /** The upload rules: [animationInfo]. */
    val config: AnimationInfo get() = animationInfo

    /**
     * The user's gift (the overview's first record) as the upload form edits it, null without one.
     * The overview carries no name, edit allowance or replacement cost: the name starts empty, the
     * price is not fixed, no free edit is counted (any change asks to confirm its fee) and nothing
     * is charged for a replacement. A gift with a duration ends that many days after [timestampSeconds].
     */
    val coverInfo: GiftCoverInfo?
        get() = (overview.records.firstOrNull() as CustomGiftItem?)?.let { gift ->
            GiftCoverInfo(
                giftId = gift.id,
                name = null,
                price = gift.price.toInt(),
                coverUrl = gift.coverUrl,
                animationUrl = gift.animationUrl,
                status = gift.status,
                expiryTime = gift.durationDays?.let { timestampSeconds + it * 86_400L } ?: Long.MAX_VALUE,
                editRules = GiftEditRules(priceFixed = false, firstFreeEdits = 0, secondFreeEdits = 0, thirdFreeEdits = 0),
                replacementCost = 0,
                pendingReview = gift.reviewRemark,
            )
        }

    /** This month's recharge in USD, as text (null when the server sent none). */
    val animation: String? get() = overview.currentMonthDollar
}
