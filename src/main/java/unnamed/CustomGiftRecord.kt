package unnamed

import com.google.gson.annotations.SerializedName

/** One customized gift of the user in /api/custom-gift/overview, as the server sends it. */
data class CustomGiftRecord(
    @SerializedName("id") val id: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("price") val price: Long = 0L,
    @SerializedName("send_count") val sendCount: Int = 0,
    @SerializedName("cover_url") val coverUrl: String? = null,
    @SerializedName("advanced") val advanced: Boolean? = null,
    @SerializedName("animation_url") val animationUrl: String? = null,
    @SerializedName("duration_days") val durationDays: Int? = null,
    @SerializedName("effect_url") val effectUrl: String? = null,
    @SerializedName("preview_url") val previewUrl: String? = null,
    @SerializedName("review_remark") val reviewRemark: String? = null,
    @SerializedName("stats") val stats: Stats? = null,
) {
    /** How often the gift was sent today, this week and in all; limited: the gift has a send limit. */
    data class Stats(
        @SerializedName("daily_sends") val dailySends: Int = 0,
        @SerializedName("weekly_sends") val weeklySends: Int = 0,
        @SerializedName("total_sends") val totalSends: Int = 0,
        @SerializedName("limited") val limited: Boolean? = null,
    )
}
