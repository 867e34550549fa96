/*
 * Holds the local mic mute flags and derives the effective mute state from both.
 */
package live.vopa.base.manager

internal data class LocalMicMuteState(
    val userMuted: Boolean = true,
    val seatMuted: Boolean = false
) {
    val effectiveMuted: Boolean
        get() = resolveLocalMicMuted(
            requestedMuted = userMuted,
            seatMuted = seatMuted
        )
}
