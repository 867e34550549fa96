package live.vopa.room.settings.details

import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import live.vopa.room.R
import unnamed.LoadingDialog
import unnamed.ToastHelper

/** The room text pages' helpers: their messages, their loading dialog, and leaving the page. */

internal fun DialogFragment.showMessage(text: String) = ToastHelper.show(text)

internal fun DialogFragment.showMessage(@StringRes messageRes: Int) = ToastHelper.show(getString(messageRes))

/** Shows or hides a loading dialog kept on the page's root view (none once the view is gone). */
internal fun DialogFragment.showLoading(show: Boolean) {
    val root = view ?: return
    val dialog = root.getTag(R.id.room_text_loading_dialog) as LoadingDialog?
    if (show) {
        val shown = dialog ?: LoadingDialog(requireContext()).also { root.setTag(R.id.room_text_loading_dialog, it) }
        if (!shown.isShowing) shown.show()
    } else {
        dialog?.takeIf { it.isShowing }?.dismiss()
    }
}

/** The page is closing: later edits and saves are ignored. */
internal fun RoomEditNameDialogFragment.onDismissRequested() {
    viewModel.released = true
}

/** The page is closing: later edits and saves are ignored. */
internal fun RoomEditPlayDialogFragment.cancelEdit() {
    viewModel.released = true
}
