package live.vopa.base.event

/** Reply count changed for dynamic [dynamicId]. */
data class DynamicCommentEvent(val dynamicId: Int, val replyCount: Int)
