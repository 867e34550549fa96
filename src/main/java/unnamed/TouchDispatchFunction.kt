/*
 * Wraps BigGiftAnimView.handleHostTouchEvent for one view as a FunctionAdapter. Equality and hash
 * code come from a new function reference to that method on each call. Two instances are therefore
 * equal when their references are, which ties equality to the bound view rather than to object
 * identity.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import live.vopa.core.ui.widget.gift.BigGiftAnimView

class TouchDispatchFunction(private val view: BigGiftAnimView) : FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        if (other is TouchDispatchFunction) {
            return getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = FunctionReferenceImpl(1, view, BigGiftAnimView::class.java, "handleHostTouchEvent", "handleHostTouchEvent(Landroid/view/MotionEvent;)Llive/vopa/core/ui/touch/PassThroughOverlayTouchDispatcher\$Result;", 0)

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
