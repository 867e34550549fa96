/*
 * Supplies the fragment itself as the owner object for view-model lookup.
 */
package live.vopa.room.profile

internal class RoomOwnerInfoDialogFragmentSpecialInlinedViewModelsDefault1(private val fragment: RoomOwnerInfoDialogFragment) : () -> Any {
  override operator fun invoke() = fragment
}
