/*
 * Nullable result of a room-blacklist call: the blacklisted flag with its room and user ids.
 */
package live.vopa.base.bean

import unnamed.JsonKey

data class RoomBlacklistResultVo (
    @JsonKey("room_blacklisted")
    val roomBlacklisted: Boolean? =null,

    @JsonKey("room_id")
    val roomId: Long? =null,

    @JsonKey("user_id")
    val userId: Long? =null
)
