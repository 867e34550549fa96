/*
 * Casts the owner returned by the first provider to ViewModelStoreOwner, throwing
 * ClassCastException if it is not one.
 */
package live.vopa.room.profile

import androidx.lifecycle.ViewModelStoreOwner

internal class RoomOwnerInfoDialogFragmentSpecialInlinedViewModelsDefault2(
  private val ownerProvider: RoomOwnerInfoDialogFragmentSpecialInlinedViewModelsDefault1,
) : () -> ViewModelStoreOwner {
  override operator fun invoke() = ownerProvider() as ViewModelStoreOwner
}
