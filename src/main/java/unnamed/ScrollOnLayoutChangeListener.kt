package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Scrolls [recycler] to [position] at its next layout, once, then removes itself: used after new
 * data is set, when the item positions exist only after that layout.
 */
class ScrollOnLayoutChangeListener(private val recycler: RecyclerView, private val position: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        recycler.removeOnLayoutChangeListener(this)
        // The position may be past the end if the list shrank before the layout ran.
        val count = recycler.adapter?.itemCount ?: 0
        if (position in 0 until count) recycler.scrollToPosition(position)
    }
}
