/*
 * Describes one seat by its number, with its occupant and its switches, countdown and open state
 * held as Int values.
 */
package live.vopa.base.bean.room.queue

import unnamed.FieldKey

data class SeatItem(
    val number: Int,
    @FieldKey("user_id") val userId: Int,
    val user: SeatUser,
    val type: Int,
    @FieldKey("voice_switch") val voiceSwitch: Int,
    @FieldKey("stream_switch") val streamSwitch: Int,
    val countdown: Int,
    @FieldKey("is_open") val isOpen: Int,
    val cardiac: Int
)
