package unnamed

import android.view.View
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Suspends until the view's next animation frame (View.postOnAnimation); cancelling removes the callback. */
suspend fun View.awaitNextFrame() = suspendCancellableCoroutine<kotlin.Unit> { cont ->
    val callback = Runnable { if (cont.isActive) cont.resume(kotlin.Unit) }
    postOnAnimation(callback)
    cont.invokeOnCancellation { removeCallbacks(callback) }
}
