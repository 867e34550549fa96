package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Pads the view's top by the status bar's height once the window insets arrive. */
fun View.applyStatusBarInset() {
    val baseTop = paddingTop
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        view.setPadding(view.paddingLeft, baseTop + top, view.paddingRight, view.paddingBottom)
        insets
    }
    ViewCompat.requestApplyInsets(this)
}

/** Clamps into min..max; when max < min (nothing to clamp into) gives min. */
fun Int.coerceInInt(min: Int, max: Int): Int = if (max < min) min else coerceIn(min, max)
