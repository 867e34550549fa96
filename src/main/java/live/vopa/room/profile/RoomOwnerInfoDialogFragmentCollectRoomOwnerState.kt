/*
 * Starts UI-state and event collection as sibling coroutines, so neither collector waits on the
 * other.
 */
package live.vopa.room.profile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.collectRoomOwnerState(fragment: RoomOwnerInfoDialogFragment) {
  launch { fragment.collectUiState() }
  launch { fragment.collectRenderEvents() }
}
