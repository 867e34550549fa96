/*
 * Wraps one scrollable child inside a ViewPager2 and decides, gesture by gesture, whether the
 * child or the nearest ancestor pager gets the drag. onInterceptTouchEvent looks up that pager and
 * acts only when the child can scroll in either direction along the pager's orientation. On down
 * it blocks ancestor interception. On move it compares scaled displacement with the touch slop. It
 * never intercepts touches itself and only toggles requestDisallowInterceptTouchEvent on its
 * parent.
 */
package live.vopa.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign
import unnamed.ErrorLogger

class NestedScrollableHost : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Distance in pixels a touch must travel before it counts as a drag.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    private fun getChild(): View? = if (childCount > 0) getChildAt(0) else null

    private fun getParentViewPager(): ViewPager2? {
        var v: View? = parent as? View
        while (v != null && v !is ViewPager2) {
            v = v.parent as? View
        }
        return v as? ViewPager2
    }

    private fun canScroll(delta: Float, direction: Int): Boolean {
        // A positive delta maps to direction -1; for example, delta 30 asks whether the child can
        // still scroll back toward its start.
        val dir = -sign(delta).toInt()
        return when (direction) {
            ViewPager2.ORIENTATION_HORIZONTAL -> getChild()?.canScrollHorizontally(dir) ?: false
            ViewPager2.ORIENTATION_VERTICAL -> getChild()?.canScrollVertically(dir) ?: false
            else -> {
                // Any orientation other than the two pager constants is logged and treated as not
                // scrollable.
                ErrorLogger.unreachable()
                false
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val vp = getParentViewPager()
        vp?.orientation?.let { orientation ->
            if (canScroll(-1f, orientation) || canScroll(1f, orientation)) {
                if (ev.action == MotionEvent.ACTION_DOWN) {
                    downX = ev.x
                    downY = ev.y
                    parent.requestDisallowInterceptTouchEvent(true)
                } else if (ev.action == MotionEvent.ACTION_MOVE) {
                    val dx = ev.x - downX
                    val dy = ev.y - downY
                    val isVpH = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                    // Movement along the pager's axis counts half. For a horizontal pager with dx
                    // 40 and dy 30 this gives 20 against 30, so the drag counts as across the
                    // pager.
                    val scaledDx = dx.absoluteValue * (if (isVpH) 0.5f else 1f)
                    val scaledDy = dy.absoluteValue * (if (isVpH) 1f else 0.5f)

                    if (scaledDx > touchSlop || scaledDy > touchSlop) {
                        // A drag that runs mostly across the pager is released to ancestors; along
                        // the pager's axis the child keeps it only while it can still scroll that
                        // way.
                        if (isVpH == (scaledDy > scaledDx)) {
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else {
                            if (canScroll(if (isVpH) dx else dy, orientation)) {
                                parent.requestDisallowInterceptTouchEvent(true)
                            } else {
                                parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
