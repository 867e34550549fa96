/*
 * Supplies the pager's pages from the URL list. Each position gets an ImageView that fills the
 * parent and fits the whole picture inside it, with the image at that index loaded into it. A tap
 * on any page calls the same onTap.
 */
package unnamed

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import live.vopa.core.ui.image.ImageLoader

/** Pages of the image preview: one full-size picture per URL; a tap runs [onTap]. */
class ImagePreviewPagerAdapter(
    private val urls: List<String>,
    private val onTap: Action2
) : RecyclerView.Adapter<ImagePreviewPagerAdapter.PageHolder>() {

    class PageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        return PageHolder(imageView)
    }

    /**
     * A recycled holder gets a new click listener on each bind, which replaces the one set for its
     * earlier position.
     */
    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        ImageLoader.loadImage(holder.imageView, urls[position])
        holder.imageView.setOnClickListener { onTap.invoke() }
    }

    /**
     * An empty URL list gives a pager with no pages.
     */
    override fun getItemCount(): Int = urls.size
}
