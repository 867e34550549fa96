package live.vopa.core.ui.dialog.picture

import android.widget.ImageView
import live.vopa.core.ui.image.ImageLoader

/** Shows the circle-cropped avatar at [url] (a still image); [onLoaded] runs once it is asked for. */
fun ImageView.loadAvatar(url: String?, onLoaded: () -> Unit) {
    ImageLoader.loadImageWithDefaults(this, url, 6)
    onLoaded()
}
