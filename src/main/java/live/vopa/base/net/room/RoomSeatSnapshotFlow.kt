/*
 * Adds a pass-through step to a flow of request states that offers each successful seat snapshot
 * to RoomManager, tagged with the room id and session version, and calls onApplied when that
 * update succeeds.
 */
package live.vopa.base.net.room

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import live.vopa.base.bean.RoomSeatSnapshot
import live.vopa.base.manager.RoomManager
import live.vopa.base.net.State

fun <T : RoomSeatSnapshot> Flow<State<T>>.syncRoomSeatSnapshot(
    roomId: String?,
    sessionVersion: Long,
    onApplied: (T) -> Unit = {}
): Flow<State<T>> = onEach { state ->
    if (state is State.Success) {
        val snapshot = state.data
        // updateRoomSeatSnapshot runs first, even when data is null, and onApplied fires only if
        // it returns true and the snapshot is non-null; other states pass through untouched.
        if (
            RoomManager.updateRoomSeatSnapshot(
                roomId,
                sessionVersion,
                snapshot
            ) && snapshot != null
        ) {
            onApplied(snapshot)
        }
    }
}
