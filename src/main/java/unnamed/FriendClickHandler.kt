package unnamed

import android.view.View
import live.vopa.base.bean.FriendListResp

/**
 * Click handler of a friend row (kind 0) and of its avatar (kind 1): both open the friend's
 * profile.
 */
class FriendClickHandler(
    private val friend: FriendListResp.Friend,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        RouteUtils2.openProfile(friend.user_id.toString(), false)
    }
}
