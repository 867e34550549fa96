/*
 * Watches every touch before it reaches the wrapped pager and turns the pager's swiping off once a
 * gesture proves vertical, so only the vertical scroll responds. The pager's own input flag is
 * saved at touch-down and put back on up, cancel or detach, and the axis is reset after each up or
 * cancel.
 */
package live.vopa.feature.profile.content.scroll

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import unnamed.GestureTracker

/**
 * A FrameLayout wrapping a ViewPager2. It tracks the gesture axis during touch dispatch and,
 * once a vertical gesture is detected, disables the ViewPager2's user input until the gesture
 * ends, then restores the previous state.
 */
internal class ProfilePagerGestureHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val gestureTracker = GestureTracker()
    /**
     * The pager's input flag as it was at touch-down. It is null when no gesture is in progress or
     * when the first child is not a ViewPager2.
     */
    private var savedInputEnabled: Boolean? = null

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val pager = (getChildAt(0) as? ViewPager2)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Puts back a value left by a gesture that never saw up or cancel, before taking
                // the new snapshot.
                savedInputEnabled?.let { pager?.setUserInputEnabled(it) }
                savedInputEnabled = pager?.isUserInputEnabled
                gestureTracker.startX = ev.x
                gestureTracker.startY = ev.y
                gestureTracker.touchSlop = touchSlop
                gestureTracker.axis = ProfileGestureAxis.UNRESOLVED
            }

            MotionEvent.ACTION_MOVE -> {
                gestureTracker.track(ev)
                // Checks the saved value so that a pager whose input was already off at touch-down
                // is left as it was.
                if (gestureTracker.axis == ProfileGestureAxis.VERTICAL && savedInputEnabled == true) {
                    pager?.setUserInputEnabled(false)
                }
            }

            // The flag is restored before the event is passed down, so the pager handles the up or
            // cancel with its usual input setting.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                savedInputEnabled?.let { pager?.setUserInputEnabled(it) }
                savedInputEnabled = null
            }
        }
        val consumed = super.dispatchTouchEvent(ev)
        if (ev.actionMasked == MotionEvent.ACTION_UP || ev.actionMasked == MotionEvent.ACTION_CANCEL) {
            gestureTracker.axis = ProfileGestureAxis.UNRESOLVED
        }
        return consumed
    }

    override fun onDetachedFromWindow() {
        val pager = (getChildAt(0) as? ViewPager2)
        savedInputEnabled?.let { pager?.setUserInputEnabled(it) }
        savedInputEnabled = null
        gestureTracker.axis = ProfileGestureAxis.UNRESOLVED
        super.onDetachedFromWindow()
    }
}
