/*
 * Holds a homepage, gift list, room user info and target-left-room flag as one value.
 */
package live.vopa.biz.profile

import live.vopa.base.bean.UserHomeResp
import live.vopa.base.bean.room.RoomUserInfo

data class PreparedRoomProfile(
    val homepage: UserHomeResp?,
    val giftWall: List<ProfileGiftBean>,
    val roomUserInfo: RoomUserInfo?,
    val targetLeftRoom: Boolean,
)
