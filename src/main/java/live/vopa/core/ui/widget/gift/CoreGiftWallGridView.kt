/*
 * A RecyclerView that shows gift items in a grid through a GiftAndPreviewAdapter, using three
 * columns unless setSpanCount changes them. Callers supply the image loader and the item list, and
 * each change refreshes the whole adapter.
 */
package live.vopa.core.ui.widget.gift

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.GiftAndPreviewAdapter

class CoreGiftWallGridView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

  val giftAdapter = GiftAndPreviewAdapter()

  init {
    layoutManager = GridLayoutManager(context, DEFAULT_SPAN_COUNT)
    adapter = giftAdapter
    overScrollMode = OVER_SCROLL_NEVER
    clipToPadding = false
  }

  fun setImageLoader(loader: (ImageView, String?) -> Unit) {
    giftAdapter.loader = loader
    giftAdapter.notifyDataSetChanged()
  }

  fun setSpanCount(spanCount: Int) {
    // Values below 1 are raised to 1, and a new GridLayoutManager replaces the old one.
    layoutManager = GridLayoutManager(context, spanCount.coerceAtLeast(1))
  }

  fun setItems(items: List<Any?>) {
    val currentItems = giftAdapter.items
    // Equal content skips the refresh. The check also covers the case where items is the adapter's
    // own list, which clear() would otherwise empty before addAll; otherwise the caller's items
    // are copied in.
    if (currentItems == items) {
      return
    }
    currentItems.clear()
    currentItems.addAll(items)
    giftAdapter.notifyDataSetChanged()
  }

  companion object {
    private const val DEFAULT_SPAN_COUNT = 3
  }
}
