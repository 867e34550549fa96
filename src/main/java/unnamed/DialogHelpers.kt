package unnamed

import androidx.fragment.app.DialogFragment

/* Plain-name forms of the clipboard, toast and dialog helpers. */

fun copyToClipboard(text: String) = Analytics.copyToClipboard(text)

fun showToast(message: CharSequence?) = ToastHelper.show(message)

/** Dismisses the dialog while it is still added, allowing state loss (no throw after onSaveInstanceState). */
fun DialogFragment.dismissSafely() {
    if (isAdded) dismissAllowingStateLoss()
}
