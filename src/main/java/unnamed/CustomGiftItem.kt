package unnamed

import live.vopa.biz.room.gift.CustomGiftStatus

/** A checked customized gift of the overview (blank URLs and remark as null). */
data class CustomGiftItem(
    val id: String,
    val status: CustomGiftStatus,
    val price: Long,
    val sendCount: Int,
    val coverUrl: String?,
    val advanced: Boolean,
    val animationUrl: String?,
    val durationDays: Int?,
    val effectUrl: String?,
    val previewUrl: String?,
    val reviewRemark: String?,
    val stats: CustomGiftStats,
)

data class CustomGiftStats(val dailySends: Int, val weeklySends: Int, val totalSends: Int, val limited: Boolean)
