package unnamed

import android.app.Activity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import kotlinx.coroutines.yield
import java.util.Locale

/** Window helpers of the room screen, which draws edge to edge (RoomJoinActivity). */

/** Shows or hides the status bar of the activity's window. */
fun setStatusBarVisible(activity: Activity, visible: Boolean) {
    val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
    if (visible) controller.show(WindowInsetsCompat.Type.statusBars())
    else controller.hide(WindowInsetsCompat.Type.statusBars())
}

/** Sets or clears the window's full-screen flag. */
fun Window.setFullscreen(fullscreen: Boolean) {
    if (fullscreen) addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    else clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
}

/**
 * Keeps the view clear of the status bar: its top padding becomes its own top padding plus the
 * status bar's height, re-applied on every inset pass (never added up).
 */
fun View.applyInsets() {
    val baseTop = paddingTop
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        view.updatePadding(top = baseTop + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
        insets
    }
    ViewCompat.requestApplyInsets(this)
}

/** Lets other coroutines on the same dispatcher run before going on. */
suspend fun yieldCooperatively() = yield()

/** The user's chosen app language, or the system's when none is chosen. */
fun currentLanguage(): String =
    AuthSession.getLanguage()?.takeIf { it.isNotBlank() } ?: Locale.getDefault().language
