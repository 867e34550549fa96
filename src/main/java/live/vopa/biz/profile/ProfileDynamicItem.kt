/*
 * Holds one dynamic item of a profile feed, nesting its author, like avatars, media and context
 * entries as their own types; every field is nullable with a null default.
 */
package live.vopa.biz.profile

import unnamed.FieldKey

/**
 * Flags such as isLike, isFollow and isBoutique are typed Long, not Boolean, and createdAt and
 * showAt stay raw strings beside the numeric timestamp.
 */
data class ProfileDynamicItem(
    @FieldKey("browse_count") val browseCount: Long? = null,
    val context: List<ProfileDynamicContextItem>? = null,
    @FieldKey("created_at") val createdAt: String? = null,
    @FieldKey("follow_count") val followCount: Long? = null,
    @FieldKey("group_id") val groupId: Long? = null,
    val id: Long? = null,
    @FieldKey("is_boutique") val isBoutique: Long? = null,
    @FieldKey("is_follow") val isFollow: Long? = null,
    @FieldKey("is_like") val isLike: Long? = null,
    @FieldKey("like_count") val likeCount: Long? = null,
    val likes: List<ProfileDynamicLikeAvatar>? = null,
    val media: List<ProfileDynamicMedia>? = null,
    @FieldKey("reply_count") val replyCount: Long? = null,
    @FieldKey("room_id") val roomId: Long? = null,
    val score: Long? = null,
    @FieldKey("share_count") val shareCount: Long? = null,
    @FieldKey("show_at") val showAt: String? = null,
    val status: Long? = null,
    val timestamp: Long? = null,
    @FieldKey("topic_id") val topicId: Long? = null,
    val user: ProfileDynamicUser? = null,
    @FieldKey("user_id") val userId: Long? = null
)
