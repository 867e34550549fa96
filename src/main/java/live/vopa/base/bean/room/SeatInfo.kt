/*
 * Holds one seat's number, occupant id and user, plus Int-valued switches, countdown and flags;
 * every field but user is non-null and defaults to zero.
 */
package live.vopa.base.bean.room

import unnamed.FieldKey

data class SeatInfo(
    val number: Int = 0,
    @FieldKey("user_id") val userId: Long = 0,
    val user: UserInfo? = null,
    val type: Int = 0,
    @FieldKey("voice_switch") val voiceSwitch: Int = 0,
    @FieldKey("stream_switch") val streamSwitch: Int = 0,
    val countdown: Int = 0,
    @FieldKey("is_open") val isOpen: Int = 0,
    val cardiac: Int = 0
)
