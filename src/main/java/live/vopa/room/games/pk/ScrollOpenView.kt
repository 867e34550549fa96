package live.vopa.room.games.pk

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * The PK sheet's slide switch: its first child is the thumb, dragged along [direction]. Let go
 * past half the track and the switch fires [mScrollListener] (onOpen when sliding left to right,
 * onClose when sliding right to left); the thumb then springs back.
 */
class ScrollOpenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    enum class Direction { LEFT_TO_RIGHT, RIGHT_TO_LEFT }

    interface ScrollListener {
        fun onOpen()
        fun onClose()
    }

    var direction: Direction = Direction.LEFT_TO_RIGHT
    var mScrollListener: ScrollListener? = null

    /** How far the switch is open (0..1) while an open animation runs (AnimationUpdateListener mode 12). */
    @JvmField
    var openProgress = 0f

    private var downX = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val thumb = getChildAt(0)
        val track = (width - (thumb?.width ?: 0)).coerceAtLeast(1)
        // Distance moved along the slide direction, kept within the track.
        val moved = (if (direction == Direction.LEFT_TO_RIGHT) event.x - downX else downX - event.x)
            .coerceIn(0f, track.toFloat())
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = event.x
            MotionEvent.ACTION_MOVE -> thumb?.translationX = if (direction == Direction.LEFT_TO_RIGHT) moved else -moved
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                thumb?.translationX = 0f
                if (event.actionMasked == MotionEvent.ACTION_UP && moved >= track / 2f) {
                    if (direction == Direction.LEFT_TO_RIGHT) mScrollListener?.onOpen() else mScrollListener?.onClose()
                }
            }
        }
        return true
    }
}
