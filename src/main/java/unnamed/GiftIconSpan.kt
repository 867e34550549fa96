package unnamed

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/** The gift's icon inside a public gift message; the drawable's bounds give its size. */
class GiftIconSpan(drawable: Drawable) : ImageSpan(drawable, ALIGN_BASELINE)
