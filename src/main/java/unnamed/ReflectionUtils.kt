package unnamed

import android.app.Activity
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils

/** System bar and screen helpers for activities (status bar colour and icons, bar heights). */
object ReflectionUtils {
    @JvmStatic fun setStatusBarColor(activity: Activity, color: Int) {
        BarUtils.setStatusBarColor(activity, color)
    }

    /** Dark status bar icons when [light] is true (for light backgrounds). */
    @JvmStatic fun setStatusBarLightMode(activity: Activity, light: Boolean) = BarUtils.setStatusBarLightMode(activity, light)
    @JvmStatic fun setLightStatusBar(activity: Activity, light: Boolean) = BarUtils.setStatusBarLightMode(activity, light)

    /** Pushes a title bar below the status bar when content is drawn behind it. */
    @JvmStatic fun fitTitleBar(view: View) = BarUtils.addMarginTopEqualStatusBarHeight(view)
    @JvmStatic fun setupToolbar(view: View) = BarUtils.addMarginTopEqualStatusBarHeight(view)

    @JvmStatic fun getStatusBarHeight(): Int = BarUtils.getStatusBarHeight()
    @JvmStatic fun getNavigationBarHeight(): Int = BarUtils.getNavBarHeight()
    @JvmStatic fun getScreenWidth(): Int = ScreenUtils.getScreenWidth()
}
