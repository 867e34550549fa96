/*
 * Supplies CreationExtras for a view model from a lazily held owner. It uses that owner's default
 * extras when it has a default factory, and empty extras otherwise.
 */
package live.vopa.cp.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import unnamed.Action2
import unnamed.LazyHolder

class CpIntimacyDialogExtrasProducer(private val owner: Lazy<*>) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading value initializes the lazy owner on first use, and the cast throws if the owner
        // is not a ViewModelStoreOwner.
        val viewModelStoreOwner = owner.value as ViewModelStoreOwner
        val hasDefaultViewModelProviderFactory = viewModelStoreOwner as? HasDefaultViewModelProviderFactory
        return if (hasDefaultViewModelProviderFactory != null) hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
