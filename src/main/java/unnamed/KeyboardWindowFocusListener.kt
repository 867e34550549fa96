package unnamed

import android.view.ViewTreeObserver
import com.effective.android.panel.view.PanelSwitchLayout

/**
 * Waits for the room input dialog's window to get focus, then stops listening and runs
 * [onFocused] once.
 */
class KeyboardWindowFocusListener(
    private val rootGroup: PanelSwitchLayout,
    private val fragment: RoomInputDialogFragment,
    private val onFocused: () -> Any?,
) : ViewTreeObserver.OnWindowFocusChangeListener {
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (!hasFocus) return
        val observer = rootGroup.viewTreeObserver
        if (observer.isAlive) observer.removeOnWindowFocusChangeListener(this)
        if (fragment.keyboardListener === this) fragment.keyboardListener = null
        onFocused()
    }
}
