/*
 * Drives continuous horizontal auto-scrolling of a RecyclerView whose adapter holds three copies
 * of one group of items, advancing once per ValueAnimator update. State that lasts between frames
 * lives in the two Ref holders shared with the code that built the listener: lastFrameTime keeps
 * the previous frame's uptime, and scrollRemainder carries sub-pixel distance forward. Each update
 * measures the elapsed time and cancels the animator if the layout manager or the item count no
 * longer match. It pauses while the list is hidden, dragged or awaiting layout, and jumps back
 * when the first visible item leaves the middle copy. Otherwise it scrolls by the accumulated
 * whole pixels.
 */
package unnamed

import android.animation.ValueAnimator
import android.os.SystemClock
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

class AutoScrollAnimatorListener(
    val lastFrameTime: Ref.LongRef,
    val recyclerView: RecyclerView,
    val layoutManager: LinearLayoutManager,
    val groupSize: Int,
    val animator: ValueAnimator,
    val scrollRemainder: Ref.FloatRef,
    val orientationHelper: OrientationHelper,
    val pixelsPerSecond: Float
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: android.animation.ValueAnimator) {
        val now = SystemClock.uptimeMillis()
        val last = this.lastFrameTime
        val previous = last.element
        var dtMs = 0L
        // The first frame has no previous time, so it uses a dt of 0 and avoids a large jump
        // measured from an unknown start.
        if (previous != 0L) {
            dtMs = now - previous
        }
        last.element = now
        val recycler = this.recyclerView
        val currentLayoutManager = recycler.getLayoutManager()
        val linear = this.layoutManager
        if (currentLayoutManager == linear) {
            val adapter = recycler.getAdapter() ?: return this.animator.cancel()
            // The count must be exactly three groups. For example, groupSize 5 needs 15 items, and
            // any other count stops the animation for good.
            if (adapter.getItemCount() != groupSize * 3) {
                return this.animator.cancel()
            }
            // Scroll state 0 is idle. While the user drags or a layout is pending, the stored
            // fraction is cleared so that it is not added to a later frame.
            if (!recycler.isShown() || recycler.getScrollState() != 0 || recycler.isLayoutRequested() || recycler.hasPendingAdapterUpdates()) {
                scrollRemainder.element = 0f
                return
            }
            // This is true when exactly one of reverse layout and right-to-left direction (1)
            // holds. The pixel delta is then negated before scrolling.
            var isReverseRtl = linear.getReverseLayout() xor (recycler.getLayoutDirection() == 1)
            val anchor = linear.findFirstVisibleItemPosition()
            // Outside the middle copy of the items: jump back into it at the same pixel offset
            if (anchor != -1 && (groupSize > anchor || anchor >= groupSize * 2)) {
                val view = linear.findViewByPosition(anchor)
                if (view != null) {
                    val isReversed = linear.getReverseLayout() xor (linear.getLayoutDirection() == 1)
                    val helper = orientationHelper
                    val edge: Int
                    val baseline: Int
                    // When reversed, the offset is the gap from the view's end to the end padding
                    // edge. Otherwise it is the gap from the left padding to the view's start.
                    // Either way the view lands at the same place on screen.
                    if (isReversed) {
                        edge = helper.endAfterPadding
                        baseline = helper.getDecoratedEnd(view)
                    } else {
                        edge = helper.getDecoratedStart(view)
                        baseline = linear.paddingLeft
                    }
                    val offset = edge - baseline
                    // The result maps to the same item in the middle copy. For example, with
                    // groupSize 5, anchor 12 gives 12 % 5 + 5 = 7, and anchor 2 also gives 7.
                    val targetPos = anchor % groupSize + groupSize
                    linear.scrollToPositionWithOffset(targetPos, offset)
                    // No scroll happens on a frame that jumps, and that frame's elapsed time is
                    // not added to the remainder.
                    return
                }
            }
            val remainder = scrollRemainder.element
            // Example: remainder 0.4 at 30 px/s over 16 ms gives 0.4 + 0.48 = 0.88. That truncates
            // to 0, so the value is stored and the method returns until later frames push it past
            // 1.
            val deltaF = remainder + this.pixelsPerSecond * dtMs / 1000f
            scrollRemainder.element = deltaF
            val deltaPx = deltaF.toInt()
            if (deltaPx == 0) {
                return
            }
            // Only the fractional part carries over. For example, 1.3 scrolls 1 px and keeps 0.3.
            val remainder2 = deltaF - deltaPx
            scrollRemainder.element = remainder2
            val xdelta = if (isReverseRtl) -deltaPx else deltaPx
            recycler.scrollBy(xdelta, 0)
        } else {
            // The RecyclerView now has a different layout manager, so this listener stops its
            // animator.
            this.animator.cancel()
        }
    }
}
