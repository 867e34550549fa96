/*
 * Gson-mapped row of a custom gift ranking; absent fields fall back to rank 0, totalCoins -1 and
 * null for every reference.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CustomGiftRankItemDto(
    @SerializedName("rank") val rank: Int = 0,
    @SerializedName("gift_id") val giftId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("cover_url") val coverUrl: String? = null,
    @SerializedName("frame_style") val frameStyle: String? = null,
    @SerializedName("total_coins") val totalCoins: Long = -1,
    @SerializedName("top_sender") val topSender: CustomGiftTopSenderDto? = null,
) {
}
