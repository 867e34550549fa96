package unnamed

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/** Tweaks for ViewPager2 pages that hold their own scrolling content. */
object ViewPagerHelper {
    /**
     * Makes the pager's inner RecyclerView need a longer drag before it takes a swipe, so that
     * slightly slanted vertical scrolls in a page don't turn the page.
     */
    fun increaseTouchSlop(pager: ViewPager2) {
        val recycler = pager.getChildAt(0) as? RecyclerView ?: return
        try {
            val field = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            field.isAccessible = true
            field.setInt(recycler, field.getInt(recycler) * 3)
        } catch (_: ReflectiveOperationException) {
            // Another RecyclerView build without the field: keep the default slop.
        }
    }
}
