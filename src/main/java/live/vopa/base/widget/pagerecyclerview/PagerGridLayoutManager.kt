/*
 * Keeps one scroll position, offsetX in px, and derives the rest from it. onLayoutChildren and
 * scrollHorizontallyBy clamp it to the page range, call fill to lay out only the pages on screen,
 * then call updatePage to report changes in page count and page. scrollToPosition sets offsetX and
 * waits for the next layout, and smooth scrolls and snap distances measure from offsetX to a
 * page's left edge.
 */
package live.vopa.base.widget.pagerecyclerview

import android.graphics.PointF
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import unnamed.PagerLayoutManager
import kotlin.math.roundToInt

/**
 * Lays items out in horizontal pages of [rows] x [columns] cells (row by row within a page) and
 * scrolls sideways; each page is exactly the list's width. Page changes are told to
 * [pageListener] and [pageChangeListener].
 */
class PagerGridLayoutManager(private val rows: Int, private val columns: Int) :
    RecyclerView.LayoutManager(), PagerLayoutManager, RecyclerView.SmoothScroller.ScrollVectorProvider {

    /** Told the page count whenever it changes, and each newly selected page. */
    interface PageChangeListener {
        fun onPageSizeChanged(pageSize: Int)
        fun onPageSelect(pageIndex: Int)
    }

    /**
     * Cells per page: 2 rows of 4 columns hold 8 items.
     */
    @JvmField val pageSize: Int = rows * columns
    @JvmField var currentPage: Int = 0
    var pageListener: ((Int) -> Unit)? = null
    var pageChangeListener: PageChangeListener? = null

    private var offsetX = 0
    /**
     * Starts at -1 so the first updatePage always reports the page count, even 0.
     */
    private var lastPageCount = -1

    private val pageWidth: Int get() = width
    /**
     * Rounds up: 17 items at 8 per page give (17 + 7) / 8 = 3 pages.
     */
    fun getPageCount(): Int = if (itemCount == 0) 0 else (itemCount + pageSize - 1) / pageSize

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun canScrollHorizontally() = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            offsetX = 0
            updatePage()
            return
        }
        // The item count can shrink between layouts. With 1080 px pages, offset 2160 and the list
        // cut to 8 items, maxOffset is 0 and the offset goes back to 0.
        offsetX = offsetX.coerceIn(0, maxOffset())
        fill(recycler)
        updatePage()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Returns only the distance actually moved: offset 1000, dx 200 and max 1080 give 80.
        // Returning 0 at either end tells RecyclerView the edge was reached.
        val target = (offsetX + dx).coerceIn(0, maxOffset())
        val consumed = target - offsetX
        if (consumed == 0) return 0
        offsetX = target
        fill(recycler)
        updatePage()
        return consumed
    }

    override fun scrollToPosition(position: Int) {
        if (position !in 0 until itemCount) return
        // Jumps to the start of the item's page: position 10 at 8 per page on 1080 px pages gives
        // offset 1080. The layout that follows clamps it and fills.
        offsetX = (position / pageSize) * pageWidth
        requestLayout()
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val scroller = LinearSmoothScroller(recyclerView.context)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    /**
     * LinearSmoothScroller only needs the direction, so the px distance to the target page's left
     * edge is clamped to -1..1.
     */
    override fun computeScrollVectorForPosition(targetPosition: Int): PointF =
        PointF(((targetPosition / pageSize) * pageWidth - offsetX).toFloat().coerceIn(-1f, 1f), 0f)

    override fun computeHorizontalScrollOffset(state: RecyclerView.State) = offsetX
    override fun computeHorizontalScrollExtent(state: RecyclerView.State) = pageWidth
    override fun computeHorizontalScrollRange(state: RecyclerView.State) = getPageCount() * pageWidth

    /**
     * Rounds, so the page changes halfway: offset 600 over 1080 px is 0.56, which gives page 1.
     */
    override fun computePageIndex(): Int = if (pageWidth <= 0) 0 else (offsetX.toFloat() / pageWidth).roundToInt()

    /** How far (x, y) the list must move to bring the page of [position] fully into view. */
    fun getSnapDistance(position: Int): IntArray = intArrayOf((position / pageSize) * pageWidth - offsetX, 0)

    private fun maxOffset() = ((getPageCount() - 1).coerceAtLeast(0)) * pageWidth

    /** Places the cells of the pages that touch the viewport, recycling all others. */
    private fun fill(recycler: RecyclerView.Recycler) {
        detachAndScrapAttachedViews(recycler)
        if (pageWidth <= 0 || height <= 0) return
        // Integer division drops leftover px: 1080 px over 4 columns gives 270.
        val cellWidth = (pageWidth - paddingLeft - paddingRight) / columns
        val cellHeight = (height - paddingTop - paddingBottom) / rows
        val firstPage = (offsetX / pageWidth).coerceAtLeast(0)
        // Offset 1500 on 1080 px pages shows parts of page 1 and page (1500 + 1079) / 1080 = 2. An
        // offset of exactly 1080 shows page 1 alone.
        val lastPage = ((offsetX + pageWidth - 1) / pageWidth).coerceAtMost(getPageCount() - 1)
        for (page in firstPage..lastPage) {
            for (cell in 0 until pageSize) {
                val position = page * pageSize + cell
                if (position >= itemCount) break
                val view: View = recycler.getViewForPosition(position)
                addView(view)
                view.measure(View.MeasureSpec.makeMeasureSpec(cellWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(cellHeight, View.MeasureSpec.EXACTLY))
                // With 4 columns, cell 5 of page 2 sits in column 1, row 1, one page width right
                // of page 1 and shifted left by offsetX.
                val left = page * pageWidth - offsetX + paddingLeft + (cell % columns) * cellWidth
                val top = paddingTop + (cell / columns) * cellHeight
                layoutDecoratedWithMargins(view, left, top, left + cellWidth, top + cellHeight)
            }
        }
        // Views scrapped above and not added again are off screen. The list is copied because
        // recycleView takes entries out of the scrap list.
        recycler.scrapList.toList().forEach { recycler.recycleView(it.itemView) }
    }

    private fun updatePage() {
        val count = getPageCount()
        if (count != lastPageCount) {
            lastPageCount = count
            pageChangeListener?.onPageSizeChanged(count)
        }
        val page = computePageIndex()
        if (page != currentPage) {
            currentPage = page
            pageListener?.invoke(page)
            pageChangeListener?.onPageSelect(page)
        }
    }
}
