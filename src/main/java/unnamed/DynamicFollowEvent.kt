package unnamed

import live.vopa.base.bean.Dynamic

/** Posted after the author of [dynamic] was followed ([follow] 1) or unfollowed (0). */
class DynamicFollowEvent(val dynamic: Dynamic, val follow: Int) {
    /** The same value as [follow], under the name the details screen reads. */
    val action: Int get() = follow
}
