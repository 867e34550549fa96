/*
 * Runs both collectors only while the view lifecycle is STARTED, relaunching them on every
 * restart.
 */
package live.vopa.room.profile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun RoomOwnerInfoDialogFragment.observeRoomOwnerState() {
  viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { collectRoomOwnerState(this@observeRoomOwnerState) }
}
