/*
 * Turns an ActionInvoker into a producer of ViewModelStoreOwner by calling it and casting the
 * result, which throws if the result is not an owner.
 */
package live.vopa.cp.dialog

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import unnamed.Action2
import unnamed.ActionInvoker

class CpIntimacyDialogOwnerProducer(private val ownerProducer: ActionInvoker) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
