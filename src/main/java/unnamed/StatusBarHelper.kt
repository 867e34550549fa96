package unnamed

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/** Status bar look of the screens, and the top inset for views drawn under it. */
object StatusBarHelper {

    /** Status bar colour of [activity] (0: transparent). */
    @JvmStatic
    fun setColor(activity: Activity, color: Int) {
        @Suppress("DEPRECATION")
        activity.window.statusBarColor = color
    }

    /** Dark status bar icons when [light] (for light backgrounds), light icons otherwise. */
    @JvmStatic
    fun setLightMode(activity: Activity, light: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .isAppearanceLightStatusBars = light
    }

    /** Pads [view] by the status bar height so its content starts below the bar. */
    @JvmStatic
    fun applyTopInset(view: View) {
        val basePadding = view.paddingTop
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            v.updatePadding(top = basePadding + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }

    /**
     * Draws the picture at [url] (the user's chosen background, AuthSession.getBackground) as the
     * background of [view], the screen's root under the status bar. Null or blank keeps the
     * view's own background.
     */
    @JvmStatic
    fun apply(view: View, url: String?) {
        if (url.isNullOrBlank()) return
        Glide.with(view).load(url).into(
            object : CustomViewTarget<View, Drawable>(view) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    view.background = resource
                }

                override fun onLoadFailed(errorDrawable: Drawable?) = Unit

                override fun onResourceCleared(placeholder: Drawable?) = Unit
            },
        )
    }
}
