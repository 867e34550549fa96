/*
 * Runs a looping horizontal auto-scroll on a RecyclerView whose adapter holds three copies of one
 * group. autoScrollLoop checks the layout, item count, speed and overflow, then builds an endless
 * one-second linear ValueAnimator. Its update listener gets the view, helper, pixel speed and two
 * shared refs for frame time and scroll remainder. An attach-state listener gets the same refs and
 * animator. The call suspends until cancelled, then removes the listener and stops the animator
 * and scrolling.
 */
package live.vopa.core.ui.ext

import android.animation.ValueAnimator
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.awaitCancellation
import unnamed.AttachResetListener
import unnamed.AutoScrollAnimatorListener
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min

/**
 * 给 [RecyclerView] 挂上一个随 [ValueAnimator] 逐帧推进的水平自动滚动，用于首尾衔接的循环列表。
 *
 * **以下条件任一不满足则直接 return，什么都不做**：
 * 1. LayoutManager 是水平方向的 [LinearLayoutManager]；
 * 2. `groupSize` 大于 0，且 Adapter 的项目总数正好是 `groupSize * 3`；
 * 3. `speed`（单位 dp/秒）为正的有限值；
 * 4. [canAutoScroll] 返回 true，即内容超出视口、可以滚动。
 *
 * 条件满足后一直挂起直到协程被取消；取消时移除监听并停止动画与滚动。
 */
suspend fun autoScrollLoop(view: RecyclerView, groupSize: Int, speed: Float) {
    val layoutManager = view.layoutManager as? LinearLayoutManager ?: return
    if (layoutManager.orientation != RecyclerView.HORIZONTAL) return
    // The upper bound keeps groupSize * 3 below from overflowing Int.
    if (groupSize <= 0 || groupSize > Int.MAX_VALUE / 3) return
    val adapter = view.adapter ?: return
    if (adapter.itemCount != groupSize * 3) return
    if (!speed.isFinite() || speed <= 0f) return
    if (!canAutoScroll(view)) return

    val helper = OrientationHelper.createHorizontalHelper(layoutManager)
    // Converts dp per second to pixels, e.g. 30 dp/s at density 3 gives 90 px/s.
    val pixelsPerSecond = speed * view.resources.displayMetrics.density
    // Both listeners receive these refs, so they share one mutable frame time and remainder.
    val lastFrameTimeRef = Ref.LongRef()
    val scrollRemainderRef = Ref.FloatRef()

    val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1_000L
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
    }
    val listener = AutoScrollAnimatorListener(
        lastFrameTime = lastFrameTimeRef,
        recyclerView = view,
        layoutManager = layoutManager,
        groupSize = groupSize,
        animator = animator,
        scrollRemainder = scrollRemainderRef,
        orientationHelper = helper,
        pixelsPerSecond = pixelsPerSecond
    )
    animator.addUpdateListener(listener)

    val attachChangeListener = AttachResetListener(lastFrameTimeRef, scrollRemainderRef, animator)
    view.addOnAttachStateChangeListener(attachChangeListener)
    try {
        // A detached view does not start the animator here.
        if (view.isAttachedToWindow) animator.start()
        awaitCancellation()
    } finally {
        // Runs on cancellation, so the view keeps no listener or running animator once the
        // caller's coroutine ends.
        view.removeOnAttachStateChangeListener(attachChangeListener)
        animator.cancel()
        view.stopScroll()
    }
}

fun canAutoScroll(view: RecyclerView): Boolean {
    val manager = view.layoutManager as? LinearLayoutManager
    if (manager == null || manager.orientation != RecyclerView.HORIZONTAL) {
        // Other layout managers fall back to the view's own check in either direction.
        return view.canScrollHorizontally(1) || view.canScrollHorizontally(-1)
    }

    if (!manager.canScrollHorizontally() || manager.childCount == 0) return false
    // Fewer laid-out children than items means some items are off-screen.
    if (manager.childCount < manager.itemCount) return true

    val firstChild = manager.getChildAt(0) ?: return false
    val lastChild = manager.getChildAt(manager.childCount - 1) ?: return false
    val firstParams = firstChild.layoutParams as ViewGroup.MarginLayoutParams
    val lastParams = lastChild.layoutParams as ViewGroup.MarginLayoutParams
    val minStart = min(
        manager.getDecoratedLeft(firstChild) - firstParams.leftMargin,
        manager.getDecoratedLeft(lastChild) - lastParams.leftMargin
    )
    // A margin-adjusted left edge of -10 with paddingLeft 0 means content starts before the
    // viewport.
    if (minStart < manager.paddingLeft) return true

    val maxEnd = max(
        manager.getDecoratedRight(firstChild) + firstParams.rightMargin,
        manager.getDecoratedRight(lastChild) + lastParams.rightMargin
    )
    // With width 1080, paddingRight 0 and maxEnd 1100, content overruns the end.
    return maxEnd > manager.width - manager.paddingRight
}
