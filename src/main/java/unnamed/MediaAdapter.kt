/*
 * Shows picked LocalMedia as square thumbnails, each a bare ImageView loaded from the item's
 * availablePath. setData replaces the whole list and redraws every cell. Taps reach the single
 * listener with the tapped cell and its current position.
 */
package unnamed

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.entity.LocalMedia
import live.vopa.core.ui.image.ImageLoader

/**
 * The publish screen's picked pictures, one square thumbnail each; a tap on any of them reaches
 * the listener with the cell and its position.
 */
class MediaAdapter : RecyclerView.Adapter<MediaAdapter.Holder>() {
    class Holder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    private val items = ArrayList<LocalMedia>()
    private var onItemClick: ((ImageView, Int) -> kotlin.Unit)? = null

    fun setOnItemClickListener(listener: (ImageView, Int) -> kotlin.Unit) {
        onItemClick = listener
    }

    /**
     * The items are copied into the adapter's own list, so later changes to data show only after
     * another setData.
     */
    fun setData(data: List<LocalMedia>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // A cell's side is a third of the screen width; for example, a 1080 px screen gives 360 px
        // squares.
        val size = parent.resources.displayMetrics.widthPixels / 3
        val imageView = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(size, size)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return Holder(imageView)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        ImageLoader.loadImage(holder.imageView, items[position].availablePath)
        holder.imageView.setOnClickListener {
            // Position is read at tap time because the bound position can be stale after changes.
            // It is NO_POSITION while the item is being removed, and such a tap is dropped.
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) {
                // The listener is read at tap time, so one set after binding still applies, and
                // with none set the tap does nothing.
                onItemClick?.invoke(holder.imageView, current)
            }
        }
    }
}
