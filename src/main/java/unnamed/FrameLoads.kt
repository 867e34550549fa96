package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener

/**
 * Shows an avatar frame (a still or animated image) from [url] over the avatar; a blank url
 * clears the view. [listener] hears when the frame has loaded or failed.
 */
fun ImageView.loadFrame(url: String?, listener: RequestListener<Drawable>?) {
    if (url.isNullOrBlank()) {
        Glide.with(this).clear(this)
        setImageDrawable(null)
        return
    }
    Glide.with(this).load(url).listener(listener).into(this)
}
