/*
 * A RecyclerView that, on each move event whose raw screen point falls inside its visible
 * on-screen area, asks its parent not to intercept, so enclosing scrollers leave drags inside it
 * to the list.
 */
package live.vopa.base.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class NestedRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    private val visibleRect: Rect = Rect()

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        val x = event?.rawX?.toInt()
        val y = event?.rawY?.toInt()
        getGlobalVisibleRect(visibleRect)
        if (event?.action == MotionEvent.ACTION_MOVE && visibleRect.contains(x!!, y!!)) {
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return super.dispatchTouchEvent(event)
    }
}
