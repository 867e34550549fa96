/*
 * Gives a NineGridView one center-cropped ImageView per Media item and loads each item's url into
 * it; the owner sets mediaList and listener before the grid binds.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import live.vopa.base.bean.Media
import live.vopa.core.ui.image.ImageLoader
import me.simple.view.NineGridView

/** The nine-grid adapter of a moment's images; a tap on any image runs [listener]. */
class ActionHolder : NineGridView.Adapter() {
    /**
     * Assigning a new list runs no code of its own here; the count and the urls are read from it
     * on each call.
     */
    var mediaList: List<Media> = emptyList()
    var listener: Function0<*>? = null

    override fun getItemCount(): Int = mediaList.size

    override fun onCreateItemView(parent: ViewGroup): View =
        ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

    override fun onBindItemView(position: Int, itemView: View) {
        ImageLoader.loadImageWithFallback(itemView as ImageView, mediaList[position].url, null)
        // The tap passes no position, so every image runs the same action; with a null listener a
        // tap does nothing.
        itemView.setOnClickListener { listener?.invoke() }
    }
}
