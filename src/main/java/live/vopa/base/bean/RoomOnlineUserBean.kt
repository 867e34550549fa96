/*
 * Holds a room's online total, help URL and user list, all nullable.
 */
package live.vopa.base.bean

import androidx.annotation.Keep

@Keep
data class RoomOnlineUserBean(
    val total: String?,
    val help_url: String?,
    val list: List<RoomUpWheatSeatUserBean>?,
)
