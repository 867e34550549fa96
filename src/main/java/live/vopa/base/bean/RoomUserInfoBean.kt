package live.vopa.base.bean

import androidx.annotation.Keep

/**
 * A page of users of a room (/api/room-manage/user_list), each in the shape of a manager_list
 * entry (its type is the user's current role there).
 */
@Keep
class RoomUserInfoBean {
    var list: List<RoomInfoBean.ManagerListBean>? = null
}
