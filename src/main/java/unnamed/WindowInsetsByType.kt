package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Pads the view, on top of its own padding, by the insets of [type] (the system bars and the
 * keyboard unless told otherwise), so a scrolling form stays clear of both.
 */
fun View.applyWindowInsetsByType(type: Int = WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()) {
    val left = paddingLeft
    val top = paddingTop
    val right = paddingRight
    val bottom = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val bars = insets.getInsets(type)
        v.setPadding(left + bars.left, top + bars.top, right + bars.right, bottom + bars.bottom)
        insets
    }
    ViewCompat.requestApplyInsets(this)
}
