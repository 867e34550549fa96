/*
 * Resolves the lazy owner on first use and returns its ViewModelStore; the cast fails if the owner
 * is not a ViewModelStoreOwner.
 */
package live.vopa.room.profile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class RoomOwnerInfoDialogFragmentSpecialInlinedViewModelsDefault3(
  private val ownerLazy: Lazy<Any?>,
) : () -> ViewModelStore {
  override operator fun invoke() = (ownerLazy.value as ViewModelStoreOwner).viewModelStore
}
