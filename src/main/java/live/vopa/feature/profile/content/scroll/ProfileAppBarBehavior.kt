package live.vopa.feature.profile.content.scroll

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import unnamed.GestureTracker

/**
 * AppBarLayout behavior that resolves the axis of each gesture and skips the default
 * touch handling while the gesture is horizontal, so horizontal swipes are left alone
 * without breaking vertical scrolling.
 */
internal class ProfileAppBarBehavior : AppBarLayout.Behavior {

    /**
     * Holds the axis of the current gesture only; ACTION_DOWN and the end of each gesture reset it
     * to UNRESOLVED.
     */
    private val gestureTracker = GestureTracker()

    constructor() : super()

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        ev: MotionEvent
    ): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Start a new gesture from the touch-down point with an unresolved axis.
                val touchSlop = ViewConfiguration.get(child.context).scaledTouchSlop
                gestureTracker.startX = ev.x
                gestureTracker.startY = ev.y
                gestureTracker.touchSlop = touchSlop
                gestureTracker.axis = ProfileGestureAxis.UNRESOLVED
            }

            MotionEvent.ACTION_MOVE -> {
                gestureTracker.track(ev)
            }
        }

        // While a gesture is horizontal, moves return false without reaching the inherited
        // handler. UP and CANCEL always go to it, so it still sees every gesture end.
        val shouldIntercept = when {
            gestureTracker.axis == ProfileGestureAxis.HORIZONTAL &&
                ev.actionMasked != MotionEvent.ACTION_UP &&
                ev.actionMasked != MotionEvent.ACTION_CANCEL -> false

            else -> super.onInterceptTouchEvent(parent, child, ev)
        }

        // UP and CANCEL never depend on the axis, so clearing it after the decision changes
        // nothing for this event.
        if (ev.actionMasked == MotionEvent.ACTION_UP || ev.actionMasked == MotionEvent.ACTION_CANCEL) {
            gestureTracker.axis = ProfileGestureAxis.UNRESOLVED
        }

        return shouldIntercept
    }
}
