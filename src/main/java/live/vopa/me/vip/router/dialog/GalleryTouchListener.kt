package live.vopa.me.vip.router.dialog

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Touch handling on the small card pager's list. A tap on a card chooses that card's index, a tap
 * beside the cards closes the dialog, and the end of a drag reports onDragEnd. Taps are only taken
 * while the large pager is at rest.
 */
class GalleryTouchListener(
    private val pager: ViewPager2,
    private val pageWidth: Int,
    private val touchSlop: Int,
    private val onPageIndexChosen: (Int) -> Unit,
    private val vpLargeCardScrollNormal: () -> Boolean,
    private val onClose: () -> Unit,
    private val onDragEnd: () -> Unit,
) : RecyclerView.OnItemTouchListener {

    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (abs(e.x - downX) > touchSlop || abs(e.y - downY) > touchSlop) dragging = true
            }
            MotionEvent.ACTION_UP -> {
                if (dragging) {
                    onDragEnd()
                } else if (vpLargeCardScrollNormal()) {
                    onTap(rv, e.x)
                    return true
                }
            }
            MotionEvent.ACTION_CANCEL -> if (dragging) onDragEnd()
        }
        return false
    }

    /** The current card is centred; each card to either side is pageWidth further out. */
    private fun onTap(rv: RecyclerView, x: Float) {
        if (pageWidth <= 0) return
        val fromCentre = x - rv.width / 2f
        val rtl = rv.layoutDirection == RecyclerView.LAYOUT_DIRECTION_RTL
        val steps = Math.round((if (rtl) -fromCentre else fromCentre) / pageWidth)
        val index = pager.currentItem + steps
        val count = pager.adapter?.itemCount ?: 0
        if (index in 0 until count) onPageIndexChosen(index) else onClose()
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
}
