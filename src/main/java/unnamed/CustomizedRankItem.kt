package unnamed

/**
 * One row of the customized-gift ranking as the rank list draws it: the gift (name, image, frame),
 * its place and score, and its top sender (whose profile a row tap opens). [id] is the list's stable row id.
 */
data class CustomizedRankItem(
    @JvmField val id: Long,
    @JvmField val rank: Int,
    @JvmField val giftName: String,
    @JvmField val giftImageUrl: String?,
    @JvmField val giftFrameUrl: String?,
    @JvmField val score: Long,
    @JvmField val topSenderName: String?,
    @JvmField val topSenderAvatarUrl: String?,
    @JvmField val topSenderFrameUrl: String?,
    @JvmField val topSenderUserId: String? = null,
)
