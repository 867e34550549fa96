/*
 * Adapts a bound function reference to a no-argument lambda: invoking it casts the stored receiver
 * to VipGalleryDialog and dismisses it, so that receiver must be a VipGalleryDialog.
 */
package live.vopa.me.vip.router.dialog

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The constructor arguments go unchanged to FunctionReferenceImpl, whose receiver slot is what
 * invoke casts.
 */
internal class LargeCardDismissAction9(dismissAction: Int, dismissAction1: Any?, dismissAction2: Class<*>?, dismissAction3: String?, dismissAction4: String?, dismissAction5: Int) :
    FunctionReferenceImpl(dismissAction, dismissAction1, dismissAction2, dismissAction3, dismissAction4, dismissAction5),
    () -> Any? {
    override fun invoke() {
        (this.receiver as VipGalleryDialog).dismiss()
    }
}
