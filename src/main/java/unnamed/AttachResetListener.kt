/*
 * Restarts the animator each time the view attaches to a window, first zeroing the shared time and
 * progress holders, and cancels it on detach.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import kotlin.jvm.internal.Ref

class AttachResetListener(
    val timeRef: Ref.LongRef,
    val progressRef: Ref.FloatRef,
    val animator: ValueAnimator,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        timeRef.element = 0L
        progressRef.element = 0f
        animator.start()
    }

    override fun onViewDetachedFromWindow(view: View) {
        animator.cancel()
    }
}
