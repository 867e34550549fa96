package unnamed

import android.view.inputmethod.InputMethodManager
import com.effective.android.panel.view.PanelSwitchLayout

/**
 * Opens the soft keyboard on the room input dialog's text field (kind 13), run once the dialog's
 * window has focus: the dialog is the keyboard's, and closes when the keyboard goes.
 */
class KeyboardOpenAction(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val rootGroup: PanelSwitchLayout,
    private val fragment: RoomInputDialogFragment,
) : () -> kotlin.Unit {
    override fun invoke() {
        val input = fragment.inputBinding.phoneInput
        input.requestFocus()
        rootGroup.context.getSystemService(InputMethodManager::class.java)
            ?.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
    }
}
