/*
 * Keeps per-seat voice switch values ("1" open, "0" muted) for one room at a time, with every
 * public call holding the instance lock. replaceFromSnapshot rebuilds the map from a seat list,
 * update records a single seat's mute state, and applyToSnapshot writes stored values onto
 * incoming seat beans. update and applyToSnapshot clear the map first when the room id differs
 * from the one held.
 */
package live.vopa.base.manager

import java.util.LinkedHashMap

import live.vopa.base.bean.RoomUpWheatSeatBean

internal class SeatVoicePermissionStore {
    private var roomId: String? = null
    /**
     * Keyed by trimmed seat number; as a LinkedHashMap it keeps first-insertion order, so describe
     * lists seats in the order they were first recorded.
     */
    private val voiceSwitchBySeat = LinkedHashMap<String, String>()

    @Synchronized
    fun reset() {
        roomId = null
        voiceSwitchBySeat.clear()
    }

    @Synchronized
    fun replaceFromSnapshot(currentRoomId: String?, seats: List<RoomUpWheatSeatBean?>) {
        // A null or blank room id returns early, leaving the stored room and seats untouched
        // rather than cleared.
        val safeRoomId = currentRoomId.normalizedValue() ?: return
        roomId = safeRoomId
        voiceSwitchBySeat.clear()
        seats.forEach { wheatSeat ->
            val seatNumber = wheatSeat?.number.normalizedValue() ?: return@forEach
            // Values other than "0" or "1" are not stored, so that seat has no override
            // afterwards.
            wheatSeat?.voice_switch
                .normalizedVoiceSwitch()
                ?.let { voiceSwitchBySeat[seatNumber] = it }
        }
    }

    @Synchronized
    fun update(currentRoomId: String?, pitNumber: String?, isMuted: Boolean) {
        val safeRoomId = currentRoomId.normalizedValue() ?: return
        val seatNumber = pitNumber.normalizedValue() ?: return
        // A different room id drops every seat of the previous room before this value is written.
        ensureRoom(safeRoomId)
        voiceSwitchBySeat[seatNumber] = if (isMuted) VOICE_MUTED else VOICE_OPEN
    }

    // A stored value overrides the snapshot; otherwise the snapshot's value is recorded and written back normalized.
    @Synchronized
    fun applyToSnapshot(currentRoomId: String?, seats: List<RoomUpWheatSeatBean?>?) {
        val safeRoomId = currentRoomId.normalizedValue() ?: return
        if (seats.isNullOrEmpty()) return
        ensureRoom(safeRoomId)
        seats.forEach { wheatSeat ->
            if (wheatSeat == null) return@forEach
            val seatNumber = wheatSeat.number.normalizedValue() ?: return@forEach
            val incomingVoiceSwitch = wheatSeat.voice_switch.normalizedVoiceSwitch()
            val overriddenVoiceSwitch = voiceSwitchBySeat[seatNumber]
            // Example: stored "0" for seat "3" and incoming " 1 " gives the bean "0"; with nothing
            // stored, " 1 " is stored and written back as "1"; an unrecognized incoming value
            // stays on the bean as is.
            if (overriddenVoiceSwitch == null) {
                incomingVoiceSwitch?.let {
                    voiceSwitchBySeat[seatNumber] = it
                    wheatSeat.voice_switch = it
                }
            } else {
                wheatSeat.voice_switch = overriddenVoiceSwitch
            }
        }
    }

    @Synchronized
    fun describe(): String = voiceSwitchBySeat.entries.joinToString(prefix = "[", postfix = "]") {
        "${it.key}:${it.value}"
    }

    private fun ensureRoom(currentRoomId: String) {
        if (roomId == currentRoomId) return
        roomId = currentRoomId
        voiceSwitchBySeat.clear()
    }

    private fun String?.normalizedValue(): String? = this?.trim()?.takeIf { it.isNotEmpty() }

    /**
     * Only "0" or "1" after trimming pass; "01" or "true" become null.
     */
    private fun String?.normalizedVoiceSwitch(): String? = when (this?.trim()) {
        VOICE_MUTED -> VOICE_MUTED
        VOICE_OPEN -> VOICE_OPEN
        else -> null
    }

    private companion object {
        const val VOICE_OPEN = "1"
        const val VOICE_MUTED = "0"
    }
}
