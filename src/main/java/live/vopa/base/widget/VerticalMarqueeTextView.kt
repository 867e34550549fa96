/*
 * Text view that lays out its full text. When the text has more lines than its line limit, it caps
 * its height to that many lines and leaves vertical scrolling to MarqueeTask. Changes to the text,
 * size, attachment or visibility remove and repost the scroll task, so at most one is pending.
 * Detaching or hiding calls stopScroll, which drops pending tasks and cancels the animator.
 */
package live.vopa.base.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.View.MeasureSpec

import androidx.appcompat.widget.AppCompatTextView

import unnamed.MarqueeTask

class VerticalMarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Initialized before the init block runs, so it captures the maxLines the superclass read from
     * XML before init lifts the limit. Values outside 1..10, including the unlimited default,
     * become 2.
     */
    private val maxLinesLimit: Int =
        getMaxLines().let { if (it in 1..10) it else 2 }
    var scrollAnimator: ValueAnimator? = null
    var animatorCancelled = false
    private val scrollRunnable = MarqueeTask(this, 0)
    @JvmField val resetRunnable = MarqueeTask(this, 1)

    private val scrollEnabled: Boolean

    init {
        // Lines are no longer capped, so the layout holds every line and getScrollDistance can
        // measure them.
        setMaxLines(Int.MAX_VALUE)
        setEllipsize(null)
        scrollEnabled = true
    }

    /**
     * How far the text can scroll: the layout height minus the height inside the padding, never
     * negative. Example: height 100 and padding 10 on each side leave 80, so a layout height of
     * 200 gives 120. Returns 0 before layout exists or when the padding fills the view.
     */
    fun getScrollDistance(): Int {
        val layoutInfo = layout ?: return 0
        val contentHeight =
            paddingTop + paddingBottom
        val availableHeight = height - contentHeight
        if (availableHeight <= 0) return 0
        val scrollRange = layoutInfo.height - availableHeight
        return if (scrollRange < 0) 0 else scrollRange
    }

    fun stopScroll() {
        removeCallbacks(scrollRunnable)
        removeCallbacks(resetRunnable)
        scrollAnimator?.let {
            // Set before cancel() so it already reads true when the animator's cancel callbacks
            // run.
            animatorCancelled = true
            it.cancel()
        }
        scrollAnimator = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        removeCallbacks(scrollRunnable)
        post(scrollRunnable)
    }

    override fun onDetachedFromWindow() {
        stopScroll()
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // An exact height from the parent is kept as is.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) return

        val layoutInfo = layout ?: return
        if (layoutInfo.lineCount <= maxLinesLimit) return

        // Example: lineHeight 40, limit 2 and padding 8 + 8 give 96; the height is only ever
        // shrunk.
        val newHeight =
            paddingTop + paddingBottom + lineHeight * maxLinesLimit
        if (measuredHeight > newHeight) {
            setMeasuredDimension(measuredWidth, newHeight)
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // The superclass constructor can call this before scrollEnabled is assigned, while it
        // still reads false, so nothing is posted then.
        if (!scrollEnabled) return
        removeCallbacks(scrollRunnable)
        post(scrollRunnable)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (!scrollEnabled) return
        removeCallbacks(scrollRunnable)
        post(scrollRunnable)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (!scrollEnabled) return
        if (visibility == VISIBLE) {
            removeCallbacks(scrollRunnable)
            post(scrollRunnable)
        } else {
            stopScroll()
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (!scrollEnabled) return
        if (visibility == VISIBLE) {
            removeCallbacks(scrollRunnable)
            post(scrollRunnable)
        } else {
            stopScroll()
        }
    }

    companion object {
        const val DEFAULT_OFFSET = 0
    }
}
