package unnamed

import android.graphics.Color
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Pads the view by the system bars on top of its own padding: the top always, the bottom when
 * bit 2 of [edges] is set.
 */
fun View.applyWindowInsets(edges: Int) {
    val top = paddingTop
    val bottom = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(v.paddingLeft, top + bars.top, v.paddingRight, if (edges and 2 != 0) bottom + bars.bottom else bottom)
        insets
    }
    ViewCompat.requestApplyInsets(this)
}

/** Draws behind transparent system bars; the status bar icons follow [from]'s navigation bar look. */
fun Window.setupEdgeToEdge(from: Window?) {
    WindowCompat.setDecorFitsSystemWindows(this, false)
    navigationBarColor = Color.TRANSPARENT
    statusBarColor = Color.TRANSPARENT
    val light = from?.let { WindowCompat.getInsetsController(it, it.decorView).isAppearanceLightNavigationBars } ?: false
    WindowCompat.getInsetsController(this, decorView).isAppearanceLightStatusBars = light
}

fun Window.setLightNavigationBar(light: Boolean) {
    WindowCompat.getInsetsController(this, decorView).isAppearanceLightNavigationBars = light
}

fun TextView.set(text: CharSequence?) {
    this.text = text
}

/** Dark status bar icons when [light] (for light backgrounds), light icons otherwise. */
fun Window.applyLightStatusBar(light: Boolean) {
    WindowCompat.getInsetsController(this, decorView).isAppearanceLightStatusBars = light
}
