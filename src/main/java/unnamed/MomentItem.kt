package unnamed

/**
 * One row of a profile's moment list (built by ProfileMomentCollector from the moment beans, drawn
 * by MultiTypeAdapter kind 1): its id, ordered image URLs, shown date and text, counters, and
 * whether the viewer liked it or wrote it.
 */
data class MomentItem(
    @JvmField val id: Long,
    @JvmField val imageUrls: List<String>,
    @JvmField val date: String,
    @JvmField val content: String,
    @JvmField val commentCount: Long,
    @JvmField val likeCount: Long,
    @JvmField val isLiked: Boolean,
    @JvmField val targetUserId: Long?,
    @JvmField val isOwner: Boolean,
)
