/*
 * Holds whether a play room entry should be shown, read from the show_entry key, plus an optional
 * reason, with hand-written equality and hashing over both fields so two instances compare by
 * content.
 */
package live.vopa.game.play.bean

import unnamed.FieldKey

/**
 * Whether the play room entry is shown, with an optional reason.
 */
class PlayRoomEntryBean(
    @field:FieldKey("show_entry") val showEntry: Boolean = false,
    val reason: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayRoomEntryBean) return false
        return showEntry == other.showEntry && reason == other.reason
    }

    override fun hashCode(): Int {
        var result = showEntry.hashCode()
        result = 31 * result + (reason?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "PlayRoomEntryBean(showEntry=$showEntry, reason=$reason)"
}
