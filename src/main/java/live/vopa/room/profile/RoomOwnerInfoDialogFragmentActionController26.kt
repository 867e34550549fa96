/*
 * Callback with no arguments that dismisses the owning dialog fragment through dismissSafely when
 * invoked.
 */
package live.vopa.room.profile

import unnamed.dismissSafely

internal class RoomOwnerInfoDialogFragmentActionController26(
  private val fragment: RoomOwnerInfoDialogFragment,
) : () -> Unit {
  override operator fun invoke() {
    fragment.dismissSafely()
  }
}
