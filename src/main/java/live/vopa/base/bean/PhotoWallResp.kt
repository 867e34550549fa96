package live.vopa.base.bean

import java.io.Serializable

/**
 * A user's photo wall (GET user photo wall, and part of the user home): the avatar, the video
 * cover, and the photos, each with its id and image url.
 */
data class PhotoWallResp(
    val avatar: String? = null,
    val vedio_cover: String? = null,
    val list: List<Photo>? = null,
) : Serializable {
    data class Photo(
        val id: String? = null,
        val url: String? = null,
        val photo: String? = null,
    ) : Serializable
}
