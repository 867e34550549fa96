package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Watches a list scrolled by a LinearLayoutManager and calls onNearEnd when the last visible item
 * is within PREFETCH_DISTANCE items of the adapter's end, so the next page loads before the user
 * reaches the footer.
 */
class RecyclerViewPrefetchListener(private val onNearEnd: () -> kotlin.Unit) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        checkPrefetch(recyclerView)
    }

    fun checkPrefetch(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val itemCount = layoutManager.itemCount
        if (itemCount == 0) return
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        if (lastVisible == RecyclerView.NO_POSITION) return
        if (lastVisible >= itemCount - 1 - PREFETCH_DISTANCE) onNearEnd()
    }

    private companion object {
        const val PREFETCH_DISTANCE = 5
    }
}
