/*
 * Describes one seat by its number and on-seat, stream and voice flags, all nullable with null
 * defaults.
 */
package live.vopa.base.bean.room

import unnamed.FieldKey

data class Seat(
    val number: Long? = null,
    @FieldKey("on_seat") val onSeat: Boolean? = null,
    @FieldKey("stream_enabled") val streamEnabled: Boolean? = null,
    @FieldKey("voice_enabled") val voiceEnabled: Boolean? = null
)
