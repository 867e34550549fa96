package live.vopa.base.bean

/**
 * Posted on the "Refresh" channel when the friend lists should reload (e.g. after a follow);
 * type names the cause. Receivers only refresh.
 */
data class RefreshFriendsEvent(val type: String)
