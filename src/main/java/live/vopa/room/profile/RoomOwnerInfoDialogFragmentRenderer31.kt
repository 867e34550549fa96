/*
 * Exposes the helper's isSelf flag as a boolean predicate with no arguments.
 */
package live.vopa.room.profile

import unnamed.RoomProfileHelper

internal class RoomOwnerInfoDialogFragmentRenderer31(private val receiver: RoomProfileHelper) : () -> Boolean {
  override operator fun invoke() = receiver.isSelf
}
