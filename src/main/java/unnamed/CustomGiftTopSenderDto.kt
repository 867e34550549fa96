/*
 * Gson-mapped top gift sender: the snake_case JSON keys map to these fields, all nullable except
 * totalCoins, which stays -1 when its key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CustomGiftTopSenderDto(
    @SerializedName(value = "user_id")
    val userId: String? = null,
    @SerializedName(value = "name")
    val name: String? = null,
    @SerializedName(value = "avatar")
    val avatarUrl: String? = null,
    @SerializedName(value = "avatar_frame")
    val avatarFrame: String? = null,
    @SerializedName(value = "total_coins")
    val totalCoins: Long = -1L,
)
