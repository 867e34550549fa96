package unnamed

import android.view.View
import com.blankj.utilcode.util.BarUtils

/** Sizes a screen's status-bar placeholder view to the status bar's height (screens drawn under a transparent bar). */
fun setupStatusBar(statusBar: View) {
    val params = statusBar.layoutParams ?: return
    params.height = BarUtils.getStatusBarHeight()
    statusBar.layoutParams = params
}
