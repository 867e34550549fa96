/*
 * Shows a row of images inside one LinearLayout child. When the row is wider than the padded area,
 * it scrolls the row endlessly by drawing it twice, the second copy offset by the row width plus a
 * gap. Layout, attach, window visibility, view visibility, focus changes and lifecycle events of
 * the view-tree owner all funnel into updateScroll. updateScroll recomputes the distance and
 * starts, pauses or resumes one reused ValueAnimator. Images load on attach and are cleared on
 * detach, and touches are never consumed.
 */
package live.vopa.core.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

import kotlin.math.roundToLong

import live.vopa.core.ui.R
import live.vopa.core.ui.image.ImageLoader

/**
 * 通用左滚标签图片组件。
 *
 * 该组件只负责循环滚动展示标签图片，不绑定任何业务模型或用户状态。组件会根据可见状态与生命周期自动暂停、
 * 恢复动画。
 */
class MarqueeLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr) {

    internal val contentLayout = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    internal var scrollAnimator: ValueAnimator? = null
    private var scrollDistance = 0
    private var lastWidth = 0
    /**
     * Starts at -1, which no real layout direction equals, so the first updateScroll always takes
     * the reset branch.
     */
    internal var lastLayoutDirection = -1
    internal var labels: List<String> = emptyList()
    private var lifecycleOwner: LifecycleOwner? = null
    internal val labelSpacingPx = resources.getDimensionPixelSize(R.dimen.dp_14)
    internal val loopGapPx = resources.getDimensionPixelSize(R.dimen.dp_5)

    /**
     * Any lifecycle event re-evaluates scrolling, since shouldScroll requires RESUMED.
     */
    private val lifecycleObserver = LifecycleEventObserver { _, _ ->
        updateScroll()
    }

    /**
     * 初始化内容容器，默认隐藏。
     */
    init {
        isFocusable = false
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        addView(contentLayout, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        isVisible = false
    }

    internal fun loadLabels() {
        // Requires contentLayout to already hold an ImageView at each index of labels. The tag
        // stores the loaded label, so repeated calls skip images already showing that label.
        if (!isAttachedToWindow || lifecycleOwner?.lifecycle?.currentState == Lifecycle.State.DESTROYED) return
        labels.forEachIndexed { index, label ->
            val imageView = contentLayout.getChildAt(index) as ImageView
            if (imageView.tag != label) {
                imageView.tag = label
                imageView.isVisible = true
                ImageLoader.loadImageWithPlaceholder(imageView, label, null)
            }
        }
    }

    private fun clearLabels() {
        scrollAnimator?.cancel()
        repeat(contentLayout.childCount) { index ->
            val imageView = contentLayout.getChildAt(index) as ImageView
            // Resetting the tag forces the next loadLabels to reload every image.
            ImageLoader.loadImage(imageView, null)
            imageView.tag = null
        }
    }

    private fun updateScroll() {
        val availableWidth = (width - paddingLeft - paddingRight).coerceAtLeast(0)
        // Example: padded width 300, row width 420 and a 10px gap give a distance of 430; a row of
        // 300 or less gives 0, meaning no scrolling.
        val nextScrollDistance =
            if (availableWidth > 0 && contentLayout.width > availableWidth) contentLayout.width + loopGapPx else 0
        // In RTL, the row's right edge aligns with the padded right edge: with width 300 and a 200
        // row, translationX is 100.
        val targetTranslationX =
            if (layoutDirection == LAYOUT_DIRECTION_RTL) (availableWidth - contentLayout.width).toFloat() else 0f
        // A change in distance, width or direction cancels the animator and retargets its range;
        // once cancelled, it is no longer started, so the code below restarts it.
        if (scrollDistance != nextScrollDistance || lastWidth != availableWidth || lastLayoutDirection != layoutDirection) {
            scrollAnimator?.cancel()
            scrollDistance = nextScrollDistance
            lastWidth = availableWidth
            lastLayoutDirection = layoutDirection
            contentLayout.translationX = targetTranslationX
            scrollAnimator?.setFloatValues(0f, scrollDistance.toFloat())
        } else if (scrollDistance == 0 && contentLayout.translationX != targetTranslationX) {
            contentLayout.translationX = targetTranslationX
        }
        // Pausing, rather than cancelling, keeps the current offset so that a later resume
        // continues from it.
        if (scrollDistance <= 0 || !shouldScroll()) {
            scrollAnimator?.pause()
            return
        }
        if (scrollAnimator?.isPaused == true) {
            scrollAnimator?.resume()
            return
        }
        if (scrollAnimator?.isStarted == true) return
        // The animator is built once and then reused. The duration is recomputed on every start,
        // and the one-second delay applies only to a start, not to each repeat.
        scrollAnimator = (scrollAnimator ?: ValueAnimator.ofFloat(0f, scrollDistance.toFloat()).apply {
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            startDelay = 1_000L
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                // At value = scrollDistance, the second copy drawn in dispatchDraw sits exactly
                // where the first started, so RESTART jumps without a visible seam.
                contentLayout.translationX = if (layoutDirection == LAYOUT_DIRECTION_RTL) {
                    (lastWidth - contentLayout.width) + value
                } else {
                    -value
                }
            }
        }).apply {
            // 滚动速度为每秒 30dp
            duration = (scrollDistance * 1000.0 / (30f * resources.displayMetrics.density))
                .roundToLong()
                .coerceAtLeast(1L)
            // Example: distance 430px at density 2 scrolls 60px/s, giving 430000/60 ≈ 7167ms.
            start()
        }
    }

    private fun shouldScroll(): Boolean {
        // Without a lifecycle owner, the lifecycle check passes by default.
        return isAttachedToWindow &&
            isShown &&
            windowVisibility == VISIBLE &&
            hasWindowFocus() &&
            (lifecycleOwner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) ?: true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val owner = findViewTreeLifecycleOwner()
        lifecycleOwner = owner
        // The observer is added here and removed in onDetachedFromWindow, so it is never
        // registered twice.
        owner?.lifecycle?.addObserver(lifecycleObserver)
        loadLabels()
        updateScroll()
    }

    override fun onDetachedFromWindow() {
        lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
        lifecycleOwner = null
        clearLabels()
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An UNSPECIFIED width lets the row measure its full natural width even beyond the view's
        // width; that overflow is what triggers scrolling.
        val contentWidthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        val contentHeightSpec = getChildMeasureSpec(
            heightMeasureSpec,
            paddingTop + paddingBottom,
            LayoutParams.WRAP_CONTENT,
        )
        contentLayout.measure(contentWidthSpec, contentHeightSpec)
        setMeasuredDimension(
            resolveSize(paddingLeft + contentLayout.measuredWidth + paddingRight, widthMeasureSpec),
            resolveSize(paddingTop + contentLayout.measuredHeight + paddingBottom, heightMeasureSpec),
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        contentLayout.layout(
            paddingLeft,
            paddingTop,
            paddingLeft + contentLayout.measuredWidth,
            paddingTop + contentLayout.measuredHeight,
        )
        // Widths are final only after layout, so the scroll state is recomputed here.
        updateScroll()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

    override fun dispatchDraw(canvas: Canvas) {
        val saveCount = canvas.save()
        // Clipping to the padded area keeps the overflowing row and its second copy out of the
        // padding.
        canvas.clipRect(paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
        drawChild(canvas, contentLayout, drawingTime)
        if (scrollDistance > 0) {
            canvas.translate((if (layoutDirection == LAYOUT_DIRECTION_RTL) -scrollDistance else scrollDistance).toFloat(), 0f)
            drawChild(canvas, contentLayout, drawingTime)
        }
        canvas.restoreToCount(saveCount)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // childCount stays zero until init adds contentLayout, so earlier callbacks skip
        // updateScroll.
        if (childCount > 0) {
            updateScroll()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (childCount > 0) {
            updateScroll()
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (childCount > 0) {
            updateScroll()
        }
    }
}
