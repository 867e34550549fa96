/*
 * On each layout change, copies the watched view's current bounds into the shared ViewPosition
 * holder unless host is frozen. While host is frozen, the holder keeps the bounds last recorded.
 */
package unnamed

import android.view.View
import kotlin.jvm.internal.Ref

class LayoutBoundsListener(
    val host: InputHolder,
    val boundsHolder: Ref.ObjectRef<*>,
    val view: View
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        if (!host.isFrozen) {
            // The bounds are read from view rather than from the callback's v or its arguments.
            // The holder's element must be a ViewPosition or the cast throws.
            val adjustedBoundsHolder = boundsHolder.element as ViewPosition
            adjustedBoundsHolder.left = view.left
            adjustedBoundsHolder.top = view.top
            adjustedBoundsHolder.right = view.right
            adjustedBoundsHolder.bottom = view.bottom
        }
    }
}
