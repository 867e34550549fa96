package live.vopa.base.bean

import androidx.annotation.Keep

/** A page of users of a room (/api/room-manage/user_list); no caller reads its fields yet. */
@Keep
class RoomUserInfoBean
