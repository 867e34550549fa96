package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.WindowManager

/** Makes a dialog window fill the screen on a transparent background, dimmed only when [dim]. */
fun Window.configureWindow(dim: Boolean) {
    setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    if (dim) addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    else clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
}
