package unnamed

import android.animation.ValueAnimator
import android.view.View
import live.vopa.base.widget.DragDismissLayout

/**
 * Dismiss animation of DragDismissLayout: from the release offset the content slides on down out of
 * the layout and fades; the animated value runs 0..1.
 */
class DragSettleListener(
    private val layout: DragDismissLayout,
    private val offsetX: Float,
    private val offsetY: Float,
    private val content: View
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedValue as Float
        content.translationX = offsetX
        content.translationY = offsetY + (layout.height - offsetY) * fraction
        content.alpha = 1f - fraction
    }
}
