package unnamed

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import kotlinx.coroutines.flow.MutableStateFlow

/** State holders for view models, and small window/configuration queries. */
object StateFlowFactory {

    /** A MutableStateFlow starting at [initial]. */
    @JvmStatic fun <T> create(initial: T): MutableStateFlow<T> = MutableStateFlow(initial)
    @JvmStatic fun <T> a(initial: T): MutableStateFlow<T> = MutableStateFlow(initial)
    @JvmStatic fun <T> mutableStateFlow(initial: T): MutableStateFlow<T> = MutableStateFlow(initial)
    @JvmStatic fun <T> createStateFlow(initial: T): MutableStateFlow<T> = MutableStateFlow(initial)

    /** false lets the content draw behind the system bars (edge to edge). */
    @JvmStatic fun setDecorFitsSystemWindows(window: Window, fits: Boolean) =
        WindowCompat.setDecorFitsSystemWindows(window, fits)

    @JvmStatic fun isRtl(context: Context): Boolean =
        context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    @JvmStatic fun isPortrait(context: Context): Boolean =
        context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
}
