package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps of [space] px between the items of a list or grid of [spanCount] items a line: every
 * item but the first of its line gets the gap before it, every line but the first gets it above
 * (along the layout manager's orientation); nothing at the outer edges.
 */
class SpaceItemDecoration(private val space: Int, private val spanCount: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val span = spanCount.coerceAtLeast(1)
        val first = position % span == 0
        val firstLine = position < span
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (horizontal) {
            if (!firstLine) outRect.left = space
            if (!first) outRect.top = space
        } else {
            if (!first) outRect.left = space
            if (!firstLine) outRect.top = space
        }
    }
}
