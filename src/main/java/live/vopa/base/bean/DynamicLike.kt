/*
 * One user in a like list; like_count and is_like are var, so they can change after creation.
 */
package live.vopa.base.bean

data class DynamicLike(
    val user_id: Int?,
    val head_picture: String?,
    val nickname: String?,
    val created_at: String?,
    /** 显示时间，可能为 null/空 */
    val show_at: String?,
    // 点赞数量
    var like_count: Int?,
    // 当前用户是否已点赞
    var is_like: Int?,
)
