/*
 * Implements a swipe-down-to-dismiss container around one content view. Both onInterceptTouchEvent
 * and onTouchEvent start a gesture on ACTION_DOWN and use the same direction and slop test to
 * begin a drag. The drag state shared between them lives in dragging, dragBlocked, activePointerId
 * and the down point. The requestDisallowInterceptTouchEvent override ignores children's requests
 * while a drag could still begin, so this layout can still take over. Once the finger lifts,
 * external animator listeners receive this layout and drive the settle or spring-back. The
 * settling flag then holds off new drags.
 */
package live.vopa.base.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import unnamed.DragDismissAnimatorListener
import unnamed.DragDismissCallback
import unnamed.DragEndListener
import unnamed.DragSettleListener
import kotlin.math.abs

/**
 * 可下滑关闭的容器。
 *
 * 手指按下后记录落点和 pointerId；移动超过 touchSlop、下滑明显大于横滑且 [canStartDrag] 允许时，
 * 接管触摸并请求父容器停止拦截。拖拽中正文跟手平移，并随进度缩小、背景渐隐。
 *
 * 位移达到布局高度的 40% 时进度为 1，之后不再缩小或渐隐，只继续跟手位移。松手时位移超过
 * 布局高度的 16%，或速度达到 fling 阈值且位移超过 touchSlop，即执行关闭；否则回弹。
 * [settling] 为 true 时（关闭或回弹动画期间）不再接管新的拖拽。
 */
class DragDismissLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * canDrag() gates drags, onDragProgress receives progress from 0 to 1, and onDismiss is called
     * directly when a dismiss has no content view to animate.
     */
    var callback: DragDismissCallback? = null

    /**
     * Reading this with no explicit value returns the current first child on every read, which is
     * null when the layout has no children.
     */
    var dragContentView: View? = null
        get() = field ?: getChildAt(0)

    private val background = ColorDrawable(Color.BLACK)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * This is in pixels per second, because the velocity is computed with units of 1000 on
     * release; it is four times the platform minimum fling speed.
     */
    private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity * 4
    private var activePointerId = MotionEvent.INVALID_POINTER_ID
    private var downX = 0f
    private var downY = 0f
    private var dragging = false
    /**
     * Set when a second finger appears or horizontal movement passes touchSlop first. It then
     * holds for the rest of the gesture, until the next ACTION_DOWN or resetTouchState.
     */
    private var dragBlocked = false
    /**
     * This is set to true whenever a settle or spring-back animation starts; nothing in this class
     * sets it back to false.
     */
    internal var settling = false
    private var velocityTracker: VelocityTracker? = null

    init {
        setBackground(background)
    }

    /**
     * 将布局高度的 16% 作为松手关闭的位移阈值。
     */
    private fun getDismissDistance(): Float {
        return height * 0.16f
    }

    /**
     * 正文到达 scale/alpha 终点的位移距离，为布局高度的 40%。
     */
    private fun getProgressDistance(): Float {
        return height * 0.4f
    }

    /**
     * 回弹动画：从给定的当前位移恢复到原始状态。
     */
    fun animateBack(startTransX: Float, startTransY: Float) {
        settling = true
        // Animates from 1 down to 0 over 220 ms from the given offsets; this path passes 1 to
        // DragEndListener, while the dismiss path passes 0.
        val anim = ValueAnimator.ofFloat(1f, 0f)
        anim.duration = 220
        anim.interpolator = DecelerateInterpolator()
        anim.addUpdateListener(DragDismissAnimatorListener(this, startTransX, startTransY))
        anim.addListener(DragEndListener(this, 1))
        anim.start()
    }

    /**
     * 按接管后的实时位移更新背景与正文。progress 在 40% 处封顶为 1，之后正文只保留平移。
     */
    fun applyDragOffset(dx: Float, dy: Float) {
        val content = dragContentView ?: return
        // Example with a height of 2000: the progress distance is 800, so dy 400 gives progress
        // 0.5, scale 0.8 and alpha 127. Dy 1000 clamps to progress 1, giving scale 0.6 and alpha
        // 0.
        val progress = (dy / getProgressDistance()).coerceIn(0f, 1f)
        content.translationX = dx
        content.translationY = dy
        val scale = 1f - progress * 0.4f
        content.scaleX = scale
        content.scaleY = scale
        background.setAlpha(((1f - progress) * 255).toInt().coerceIn(0, 255))
        callback?.onDragProgress(progress)
    }

    /**
     * 统一门禁：关闭或回弹进行中，或调用方明确禁止时拒绝接管。
     */
    fun canStartDrag(): Boolean {
        // A null callback allows dragging.
        return !settling && (callback?.canDrag() ?: true)
    }

    /**
     * 只重置本轮手势状态，不改动 translation/scale/alpha。
     */
    fun resetTouchState() {
        dragging = false
        dragBlocked = false
        activePointerId = MotionEvent.INVALID_POINTER_ID
        velocityTracker?.recycle()
        velocityTracker = null
    }

    /**
     * 记录按下位置与手指 0 的 pointerId，重置手势状态并重新创建速度追踪器。
     */
    fun beginTouch(event: MotionEvent) {
        downX = event.x
        downY = event.y
        // Only one pointer exists at ACTION_DOWN, so index 0 is the pointer that went down.
        activePointerId = event.getPointerId(0)
        dragging = false
        dragBlocked = false
        velocityTracker?.recycle()
        velocityTracker = VelocityTracker.obtain().also {
            it.addMovement(event)
        }
    }

    /**
     * 进入拖拽：请求父容器停止拦截，以按下点为缩放中心，并把下拉基线下移 touchSlop。
     */
    fun beginDrag() {
        dragging = true
        parent?.requestDisallowInterceptTouchEvent(true)
        dragContentView?.apply {
            pivotX = downX
            pivotY = downY
        }
        // Moving the baseline down by the slop makes dy start near zero instead of jumping. With a
        // slop of 24 and the finger 30 below the down point, the first offset is 6.
        downY += touchSlop.toFloat()
    }

    override fun requestDisallowInterceptTouchEvent(disallow: Boolean) {
        // While a drag can still start, a child's request is dropped so this layout keeps
        // intercepting and can claim a downward swipe. Requests to allow interception, and all
        // requests once blocked or gated, go up to the parent.
        if (disallow && !dragBlocked && canStartDrag()) {
            return
        }
        super.requestDisallowInterceptTouchEvent(disallow)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        velocityTracker?.recycle()
        velocityTracker = null
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                beginTouch(ev)
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                // Returning true steals the stream, so later moves go to onTouchEvent.
                if (dragging) {
                    return true
                }
                if (dragBlocked || !canStartDrag()) {
                    return false
                }
                if (ev.pointerCount > 1) {
                    dragBlocked = true
                    return false
                }
                val pointerIndex = ev.findPointerIndex(activePointerId)
                if (pointerIndex >= 0) {
                    val dx = ev.getX(pointerIndex) - downX
                    val dy = ev.getY(pointerIndex) - downY
                    // With a slop of 24, dx 20 and dy 30 start a drag because 30 > 24 and 30 > 24.
                    // With dx 30 and dy 30 the vertical test fails (30 is not above 36), so the
                    // gesture is blocked.
                    if (dy > touchSlop && dy > abs(dx) * 1.2f) {
                        beginDrag()
                        return true
                    } else if (abs(dx) > touchSlop) {
                        dragBlocked = true
                    }
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                resetTouchState()
            }
        }
        // Nothing is stolen on ACTION_DOWN, so children always see the down event first.
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        velocityTracker?.addMovement(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                beginTouch(ev)
                // When no child consumed the down, returning true makes this layout receive the
                // rest of the gesture, provided a drag is currently allowed.
                return canStartDrag()
            }
            MotionEvent.ACTION_MOVE -> {
                val pointerIndex = ev.findPointerIndex(activePointerId)
                if (pointerIndex < 0) {
                    // The tracked pointer is missing from this event, so the event is consumed
                    // only if a drag is already in progress.
                    return dragging
                }
                val dx = ev.getX(pointerIndex) - downX
                val dy = ev.getY(pointerIndex) - downY
                if (!dragging) {
                    if (dragBlocked || !canStartDrag() || dy <= touchSlop ||
                        dy <= abs(dx) * 1.2f
                    ) {
                        return false
                    }
                    beginDrag()
                }
                // Upward motion above the baseline pins the content at 0; horizontal offset is
                // never clamped.
                val clampedDy = if (dy < 0f) 0f else dy
                applyDragOffset(dx, clampedDy)
                return true
            }
            MotionEvent.ACTION_POINTER_UP -> {
                val index = ev.actionIndex
                if (ev.getPointerId(index) == activePointerId) {
                    // Switches tracking to whichever of the first two pointers remains. The down
                    // point is rebased by the current translation so that dx and dy equal the
                    // present offset, and the content does not jump.
                    val newIndex = if (index == 0) 1 else 0
                    activePointerId = ev.getPointerId(newIndex)
                    val content = dragContentView
                    downX = ev.getX(newIndex) - (content?.translationX ?: 0f)
                    downY = ev.getY(newIndex) - (content?.translationY ?: 0f)
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    val content = dragContentView
                    // A cancelled drag always springs back from the current offset.
                    animateBack(content?.translationX ?: 0f, content?.translationY ?: 0f)
                }
                resetTouchState()
            }
            MotionEvent.ACTION_UP -> {
                if (dragging) {
                    val content = dragContentView
                    val offsetX = content?.translationX ?: 0f
                    val offsetY = content?.translationY ?: 0f
                    val yVelocity = velocityTracker?.let {
                        // Positive yVelocity means downward motion.
                        it.computeCurrentVelocity(1000)
                        it.yVelocity
                    } ?: 0f
                    // Offsets and velocity are read before this reset, which recycles the tracker.
                    resetTouchState()
                    // With a height of 2000 the dismiss distance is 320. An offset of 200
                    // dismisses only if the fling passes minFlingVelocity; an offset of 400
                    // dismisses at any speed.
                    if (offsetY > getDismissDistance() ||
                        (yVelocity > minFlingVelocity && offsetY > touchSlop)
                    ) {
                        val finalContent = dragContentView
                        // Without a content view the dismiss happens immediately, with no
                        // animation and without setting settling.
                        if (finalContent == null) {
                            callback?.onDismiss()
                            return true
                        }
                        settling = true
                        // Animates from 0 to 1 over 200 ms, starting from the release offsets and
                        // the content view.
                        val anim = ValueAnimator.ofFloat(0f, 1f)
                        anim.duration = 200
                        anim.interpolator = DecelerateInterpolator()
                        anim.addUpdateListener(DragSettleListener(this, offsetX, offsetY, finalContent))
                        anim.addListener(DragEndListener(this, 0))
                        anim.start()
                    } else {
                        animateBack(offsetX, offsetY)
                    }
                    return true
                } else {
                    resetTouchState()
                }
            }
        }
        // Other actions, such as a non-primary pointer going down, are consumed only while
        // dragging.
        return dragging
    }
}
