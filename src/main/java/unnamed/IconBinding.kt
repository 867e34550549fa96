package unnamed

import android.widget.ImageView

/** One badge icon of a conversation row: the view and the icon URL it loads. */
data class IconBinding(val view: ImageView, val url: String)
