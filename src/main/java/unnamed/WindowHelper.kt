package unnamed

import android.os.Build
import android.view.WindowManager

/** Window settings for full-screen dialogs. */
object WindowHelper {
    /** Lets the window's content reach into the display cutout on the short edges (API 28+). */
    @JvmStatic
    fun setLayoutInDisplayCutoutMode(params: WindowManager.LayoutParams) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }
}
