package unnamed

import android.app.AlertDialog
import android.content.Context

/**
 * A plain tip: [title] and [content] with a confirm button and, unless [showNegativeBtn] is false,
 * a cancel button; either button closes it. Button texts default to the system's OK and Cancel.
 */
class CommonTipDialog @JvmOverloads constructor(
    context: Context,
    title: String? = null,
    content: String? = null,
    cancelBtnText: String? = null,
    confirmBtnText: String? = null,
    showNegativeBtn: Boolean = true,
) : AlertDialog(context) {
    init {
        if (title != null) setTitle(title)
        if (content != null) setMessage(content)
        setButton(BUTTON_POSITIVE, confirmBtnText ?: context.getString(android.R.string.ok)) { dialog, _ -> dialog.dismiss() }
        if (showNegativeBtn) {
            setButton(BUTTON_NEGATIVE, cancelBtnText ?: context.getString(android.R.string.cancel)) { dialog, _ -> dialog.dismiss() }
        }
    }
}
