package unnamed

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads an app drawable/mipmap into an image view through Glide (animated resources play). */
object ImageResourceLoader {
    @JvmStatic
    fun load(resId: Int, view: ImageView) {
        Glide.with(view).load(resId).into(view)
    }
}
