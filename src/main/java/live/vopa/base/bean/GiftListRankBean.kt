package live.vopa.base.bean

import androidx.annotation.Keep

/** A page of a room's gift log (/api/room/{room_id}/gift/log); no caller reads its fields yet. */
@Keep
class GiftListRankBean
