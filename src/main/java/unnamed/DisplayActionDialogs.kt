package unnamed

import android.os.Bundle
import android.view.Gravity
import live.vopa.core.ui.dialog.DisplayActionDialogFragment

/**
 * A one-button display dialog (DisplayActionDialogFragment) with [title], [message] and the button
 * text [primaryText]; [dialogId] tags it. Cancelable and centred, like the app's other display
 * dialogs. The caller may add more arguments (e.g. ARG_ITEM_DETAILS) before showing it.
 */
fun createDisplayActionDialog(title: String, message: CharSequence?, primaryText: String, dialogId: String): DisplayActionDialogFragment =
    DisplayActionDialogFragment().apply {
        arguments = Bundle().apply {
            putString("CoreDisplayActionDialogFragment.ARG_DIALOG_ID", dialogId)
            putString("CoreDisplayActionDialogFragment.ARG_TITLE", title)
            putCharSequence("CoreDisplayActionDialogFragment.ARG_MESSAGE", message)
            putString("CoreDisplayActionDialogFragment.ARG_PRIMARY_TEXT", primaryText)
            putBoolean("CoreDisplayActionDialogFragment.ARG_CANCELABLE", true)
            putInt("CoreDisplayActionDialogFragment.ARG_GRAVITY", Gravity.CENTER)
        }
    }
