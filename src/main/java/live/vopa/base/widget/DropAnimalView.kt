/*
 * Drops a single child view into place and lets a drag or release slide it away. showView replaces
 * the child and animates translationY from 0 down to the given height. slideOut animates from the
 * current position to minus the view's height. Queued handler messages with what == TAG_SHOW are
 * removed on every show, upward drag, slide-out and reset. Touch handling intercepts once the
 * finger moves more than 30 pixels and lets the view follow upward movement only. Any release or
 * cancel then slides it out.
 */
package live.vopa.base.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import unnamed.DropAnimatorListener
import unnamed.DropEndCallback
import unnamed.DropHandler
import kotlin.math.abs

class DropAnimalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Used both as the handler message what and as the show animator's listener tag; slideOut
     * passes 0 as its tag instead.
     */
    private val TAG_SHOW = 1
    private var showAnimator: ObjectAnimator? = null
    private var hideAnimator: ObjectAnimator? = null
    private val handler = DropHandler(this, Looper.getMainLooper(), 2)

    //拖拽或下拉
    private var dragging = false
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    var finishTime = 2//显示时长（秒）

    //移除子 View 并停止动画
    fun reset() {
        // Clears the child, cancels both animators and pending messages, and drops endCallback so
        // nothing stays attached to a reused view.
        this.removeAllViews()
        if (showAnimator != null) {
            if (showAnimator!!.isRunning) {
                showAnimator!!.cancel()
            }
            showAnimator = null
        }
        if (hideAnimator != null) {
            if (hideAnimator!!.isRunning) {
                hideAnimator!!.cancel()
            }
            hideAnimator = null
        }
        cancelPendingHide()
        endCallback = null
    }

    fun cancelPendingHide() {
        if (handler.hasMessages(TAG_SHOW)) {
            handler.removeMessages(TAG_SHOW)
        }
    }

    fun slideOut() {
        if (showAnimator != null) {
            if (showAnimator!!.isRunning) {
                showAnimator!!.cancel()
            }
            showAnimator = null
        }
        cancelPendingHide()
        if (hideAnimator != null) {
            if (hideAnimator!!.isRunning) {
                hideAnimator!!.cancel()
            }
            hideAnimator = null
        }
        // Starting from the current translationY lets a partly dragged view continue from where
        // the finger left it.
        hideAnimator = ObjectAnimator.ofFloat(this, "translationY", translationY, - height.toFloat())
        hideAnimator!!.duration = 200
        hideAnimator!!.addListener(DropAnimatorListener(this, 0))
        hideAnimator!!.start()
    }

    /**
     * 添加 view，并播放从 0 下移到 viewHeight 的进入动画。
     */
    fun showView(view: View, viewHeight: Float) {
        this.removeAllViews()
        this.addView(view)
        if (showAnimator != null) {
            if (showAnimator!!.isRunning) {
                showAnimator!!.cancel()
            }
            showAnimator = null
        }
        cancelPendingHide()
        // The start value is always 0, so calling this mid-animation snaps the view back before it
        // drops again.
        showAnimator = ObjectAnimator.ofFloat(this, "translationY", 0f, viewHeight)
        showAnimator!!.duration = 500L
        showAnimator!!.interpolator = AccelerateDecelerateInterpolator()
        showAnimator!!.addListener(DropAnimatorListener(this, TAG_SHOW))
        showAnimator!!.start()
    }

    var endCallback: DropEndCallback? = null

    /**
     * Equivalent to assigning endCallback directly.
     */
    fun setIEndCallback(callback: DropEndCallback) {
        endCallback = callback
    }

    override fun onDetachedFromWindow() {
        // Reset runs before the superclass detach, so animators and messages stop while the view
        // is still attached.
        reset()
        super.onDetachedFromWindow()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Once a drag starts, every event is intercepted until ACTION_UP or ACTION_CANCEL in onTouchEvent clears
        // dragging.
        if (dragging) return true
        return when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                dragging
            }
            MotionEvent.ACTION_MOVE -> {
                lastX = ev.x
                val lastY = ev.y
                val dx = lastX - downX
                val dy = lastY - downY
                // A threshold of 30 raw pixels in either axis counts as a drag, so dx 10 with dy
                // -40 starts one.
                dragging = abs(dx) > 30 || abs(dy) > 30
                dragging
            }
            else -> dragging
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                val moveY = event.y - downY
                val ty = translationY + moveY
                // Only upward movement moves the view and cancels a pending hide; downward
                // movement is ignored.
                if (moveY < 0) {
                    cancelPendingHide()
                    translationY = ty
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Any release or cancel slides the view out, whatever the distance dragged.
                dragging = false
                cancelPendingHide()
                slideOut()
            }
        }
        // Every event that reaches here is consumed, including ACTION_DOWN when no child took it.
        return true
    }
}
