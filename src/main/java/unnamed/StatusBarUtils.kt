package unnamed

import android.view.View
import com.blankj.utilcode.util.BarUtils

/**
 * Keeps a screen's title area out from under a transparent status bar (edge-to-edge screens).
 */
object StatusBarUtils {

    /** Sets the view's top padding to the status bar height, keeping its other paddings. */
    @JvmStatic
    fun applyStatusBarPadding(view: View) {
        view.setPadding(view.paddingLeft, BarUtils.getStatusBarHeight(), view.paddingRight, view.paddingBottom)
    }

    /**
     * A title bar of fixed height grows by the status bar height and takes it as extra top padding,
     * so its content stays the same size below the bar.
     */
    @JvmStatic
    fun fitsTitleBar(titleBar: View) {
        val statusBar = BarUtils.getStatusBarHeight()
        val params = titleBar.layoutParams
        if (params != null && params.height > 0) {
            params.height += statusBar
            titleBar.layoutParams = params
        }
        titleBar.setPadding(titleBar.paddingLeft, titleBar.paddingTop + statusBar, titleBar.paddingRight, titleBar.paddingBottom)
    }
}
