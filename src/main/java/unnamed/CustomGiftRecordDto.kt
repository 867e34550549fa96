/*
 * Holds one custom gift record as read by Gson, with each field bound to a snake_case JSON key.
 * Most fields are nullable and default to null when the key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CustomGiftRecordDto(
    @SerializedName("custom_gift_record_id") val recordId: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("expires_at") val expiresAtSeconds: Long = 0L,
    @SerializedName("version") val version: Int = -1,
    @SerializedName("ln_gift_id") val giftId: String? = null,
    @SerializedName("giftable") val giftable: Boolean? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("price") val price: Int? = null,
    @SerializedName("cover_url") val coverUrl: String? = null,
    @SerializedName("animation_url") val animationUrl: String? = null,
    @SerializedName("frame_style") val frameStyle: String? = null,
    @SerializedName("quota") val quota: GiftQuota? = null,
    @SerializedName("grant_source") val grantSource: String? = null,
    @SerializedName("free_modify_count") val freeModifyCount: Int? = null,
)
