package unnamed

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import live.vopa.core.ui.image.ImageLoader

/** Image loads of the room's face panel: through the view's own request, or one tied to a context. */
object ImageLoadUtils {
    fun load(view: ImageView, url: String?) = ImageLoader.loadImage(view, url)

    fun loadInto(context: Context, url: String?, view: ImageView) {
        Glide.with(context).load(url).into(view)
    }
}
