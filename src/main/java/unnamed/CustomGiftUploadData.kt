package unnamed

/** What the upload page opens with: the rules, the user's gifts, and when they were loaded (seconds). */
data class CustomGiftUploadData(
    val animationInfo: AnimationInfo,
    val overview: CustomGiftOverview,
    val timestampSeconds: Long,
)
