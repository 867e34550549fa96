package live.vopa.biz.common.user

/**
 * A follow-button action; [value] is the "type" the follow endpoint takes (1 follows, any other
 * value stops following).
 */
enum class CommonUserFollowOperation(val value: Int) {
    FOLLOW(1),
    UNFOLLOW(2),
}
