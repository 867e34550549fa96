package live.vopa.base.manager

/**
 * A seat mute always wins over the requested state.
 */
internal fun resolveLocalMicMuted(requestedMuted: Boolean, seatMuted: Boolean): Boolean {
    return requestedMuted || seatMuted
}

internal fun resolveLocalMicStateOnWheat(
    currentState: LocalMicMuteState,
    wasBroadcaster: Boolean,
    hasRecordAudioPermission: Boolean
): LocalMicMuteState {
    // Without record permission, the first state property is set to true. A user already
    // broadcasting keeps their state, and a new one gets false.
    if (!hasRecordAudioPermission) {
        return currentState.copy(true)
    }

    return if (wasBroadcaster) {
        currentState
    } else {
        currentState.copy(false)
    }
}
