package unnamed

import android.view.View
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the view has been laid out with a non-zero width and height; returns at once if
 * it already has. Cancelling removes the layout listener.
 */
suspend fun View.awaitNonZeroLayout() {
    if (isLaidOut && width > 0 && height > 0) return
    suspendCancellableCoroutine<kotlin.Unit> { cont ->
        val listener = object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
            ) {
                if (v.width > 0 && v.height > 0) {
                    v.removeOnLayoutChangeListener(this)
                    if (cont.isActive) cont.resume(kotlin.Unit)
                }
            }
        }
        addOnLayoutChangeListener(listener)
        cont.invokeOnCancellation { removeOnLayoutChangeListener(listener) }
    }
}
