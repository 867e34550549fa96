package unnamed

import android.content.res.Resources
import android.util.TypedValue

/** This many dp in pixels, at the screen's density (tab labels size their text with it). */
fun Float.toPixels(): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)
