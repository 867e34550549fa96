/*
 * Returns the ViewModelStore of a lazily held owner. The first call initializes the owner, and the
 * cast throws if it is not an owner.
 */
package live.vopa.cp.dialog

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import unnamed.Action2
import unnamed.LazyHolder

class CpIntimacyDialogStoreProducer(private val owner: Lazy<*>) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (owner.value as ViewModelStoreOwner).viewModelStore
    }
}
