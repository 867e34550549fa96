/*
 * A banner item read from JSON by Gson, which maps the snake_case keys onto these fields; any
 * missing key leaves its field null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RoomHomeBannerDto(
    @SerializedName("content") val content: String? = null,
    @SerializedName("jump_type") val jumpType: Long? = null,
    @SerializedName("link_url") val linkUrl: String? = null,
    @SerializedName("material_format") val materialFormat: String? = null,
    @SerializedName("sort") val sort: Long? = null,
    @SerializedName("title") val title: String? = null,
)
