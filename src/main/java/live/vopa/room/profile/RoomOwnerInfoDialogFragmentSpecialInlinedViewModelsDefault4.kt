/*
 * Returns the lazy owner's default creation extras when it implements
 * HasDefaultViewModelProviderFactory, otherwise CreationExtras.Empty; the owner must still be a
 * ViewModelStoreOwner, or the cast throws.
 */
package live.vopa.room.profile

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class RoomOwnerInfoDialogFragmentSpecialInlinedViewModelsDefault4(
  private val ownerLazy: Lazy<Any?>,
) : () -> CreationExtras {
  override operator fun invoke() = ((ownerLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
