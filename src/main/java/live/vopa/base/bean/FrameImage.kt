/*
 * Holds three optional frame image strings, one for each screen; each defaults to null so any can
 * be left out.
 */
package live.vopa.base.bean

data class FrameImage(
    // 首页的头像框
    val index_img: String? = null,
    // 推荐页的头像框
    val recommend_img: String? = null,
    // 房间的头像框
    val room_img: String? = null
)
