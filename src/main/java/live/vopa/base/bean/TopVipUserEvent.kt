/*
 * Carries a nullable list of RoomInfoResp.TopVipUser entries with a nullable room_id string.
 */
package live.vopa.base.bean

import java.util.ArrayList

data class TopVipUserEvent(
    val user_list: ArrayList<RoomInfoResp.TopVipUser>?, val room_id: String?
)
