package unnamed

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Keeps two ViewPager2 on the same index: a page chosen on one is set on the other (posted, so a
 * pending sync can be cancelled). While isSyncing is true the page callbacks do nothing. During a
 * synced fake drag, followerPager is the pager being fake-dragged and leaderPager the other one.
 */
class PagerSync(
    @JvmField val primary: ViewPager2,
    @JvmField val secondary: ViewPager2,
    @JvmField val onSyncCompleted: () -> kotlin.Unit,
) {
    @JvmField var isReleased = false
    @JvmField var isSyncing = false
    @JvmField var followerPager: ViewPager2? = null
    @JvmField var leaderPager: ViewPager2? = null
    @JvmField var activePager: ViewPager2? = null
    @JvmField var sourceSettled = false
    @JvmField var targetSettled = false
    @JvmField var dragFinished = false

    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null

    @JvmField val primaryCallback = callbackFor(primary, secondary)
    @JvmField val secondaryCallback = callbackFor(secondary, primary)

    init {
        primary.registerOnPageChangeCallback(primaryCallback)
        secondary.registerOnPageChangeCallback(secondaryCallback)
    }

    private fun callbackFor(from: ViewPager2, to: ViewPager2) = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            if (isReleased || isSyncing || to.currentItem == position) return
            cancelPendingSync()
            val sync = Runnable {
                pending = null
                if (isReleased || to.isFakeDragging) return@Runnable
                val wasSyncing = isSyncing
                isSyncing = true
                try {
                    to.setCurrentItem(position, from.scrollState != ViewPager2.SCROLL_STATE_IDLE)
                } finally {
                    isSyncing = wasSyncing
                }
                onSyncCompleted()
            }
            pending = sync
            handler.post(sync)
        }

        override fun onPageScrollStateChanged(state: Int) {
            if (state != ViewPager2.SCROLL_STATE_IDLE || followerPager == null) return
            if (from === followerPager) sourceSettled = true else targetSettled = true
            // The fake drag ends once the dragged pager has come to rest; input goes back to both.
            if (sourceSettled && !dragFinished) {
                dragFinished = true
                followerPager?.let { if (it.isFakeDragging) it.endFakeDrag() }
                primary.isUserInputEnabled = true
                secondary.isUserInputEnabled = true
                followerPager = null
                leaderPager = null
                activePager = null
            }
        }
    }

    /** Drops a sync that was posted but has not run yet. */
    fun cancelPendingSync() {
        pending?.let { handler.removeCallbacks(it) }
        pending = null
    }

    /** Stops the scroll in flight on [scrolling] and ends any fake drag, giving input back to both. */
    fun interruptScroll(scrolling: ViewPager2, other: ViewPager2) {
        recyclerViewOf(scrolling)?.stopScroll()
        if (scrolling.isFakeDragging) scrolling.endFakeDrag()
        scrolling.isUserInputEnabled = true
        other.isUserInputEnabled = true
        followerPager = null
        leaderPager = null
        activePager = null
    }

    /**
     * Second step of a synced fake drag (the follower's fake drag has begun): the leader is put on
     * the page the follower was at ([offset], in pages) and its input is held off until the drag
     * ends. The drag only starts when the follower has a page size.
     */
    fun startDrag(leader: ViewPager2, offset: Float): Boolean {
        val follower = followerPager ?: return false
        if (getPageSize(follower) <= 0) return false
        val page = Math.round(offset)
        if (leader.currentItem != page && page in 0 until (leader.adapter?.itemCount ?: 0)) {
            leader.setCurrentItem(page, false)
        }
        leader.isUserInputEnabled = false
        return true
    }

    companion object {
        @JvmStatic
        fun recyclerViewOf(pager: ViewPager2): RecyclerView? = pager.getChildAt(0) as? RecyclerView

        /** Width of one page along the pager's orientation, 0 before layout. */
        @JvmStatic
        fun getPageSize(pager: ViewPager2): Int {
            val list = recyclerViewOf(pager) ?: return 0
            return if (pager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                list.width - list.paddingLeft - list.paddingRight
            } else {
                list.height - list.paddingTop - list.paddingBottom
            }
        }

        /** Scroll position in pages, e.g. 2.5 halfway between pages 2 and 3. */
        @JvmStatic
        fun offsetOf(pager: ViewPager2): Float {
            val list = recyclerViewOf(pager) ?: return pager.currentItem.toFloat()
            val size = getPageSize(pager)
            if (size <= 0) return pager.currentItem.toFloat()
            val scrolled = if (pager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                list.computeHorizontalScrollOffset()
            } else {
                list.computeVerticalScrollOffset()
            }
            return scrolled.toFloat() / size
        }
    }
}
