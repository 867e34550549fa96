package unnamed

import live.vopa.base.widget.pagerecyclerview.PagerGridLayoutManager
import live.vopa.room.gift.tab.GiftTabFragment

/** Keeps a gift tab's current page ([pageSize] gifts a page) as its grid turns pages. */
class GiftTabPageListener(private val fragment: GiftTabFragment, private val pageSize: Int) : PagerGridLayoutManager.PageChangeListener {
    override fun onPageSizeChanged(pageSize: Int) {
        // Fewer pages than the current one (a shorter list): stay on the last page.
        if (fragment.page >= pageSize) fragment.page = (pageSize - 1).coerceAtLeast(0)
    }

    override fun onPageSelect(pageIndex: Int) {
        fragment.page = pageIndex
        // The selected gift stays selected only while its page is shown.
        if (fragment.selectedPosition >= 0 && fragment.selectedPosition / this.pageSize != pageIndex) fragment.selectedPosition = -1
    }
}
