package unnamed

import android.view.MotionEvent
import kotlin.math.abs
import live.vopa.feature.profile.content.scroll.ProfileGestureAxis

/**
 * The axis of one touch gesture: the caller sets the start point, the slop and UNRESOLVED on
 * ACTION_DOWN; [track] resolves the axis once, on the first move past the slop, and keeps it for
 * the rest of the gesture.
 */
class GestureTracker {
    var startX = 0f
    var startY = 0f
    var touchSlop = 0
    var axis = ProfileGestureAxis.UNRESOLVED

    fun track(ev: MotionEvent) {
        if (axis != ProfileGestureAxis.UNRESOLVED) return
        val dx = abs(ev.x - startX)
        val dy = abs(ev.y - startY)
        if (dx <= touchSlop && dy <= touchSlop) return
        axis = if (dx > dy) ProfileGestureAxis.HORIZONTAL else ProfileGestureAxis.VERTICAL
    }
}
