package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/** A focusable, wrap-content popup around [contentView]; a tap outside closes it. */
class CustomPopWindow(contentView: View) {
    var popupWindow: PopupWindow? = PopupWindow(
        contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
    ).apply { isOutsideTouchable = true }

    fun dissmiss() {
        popupWindow?.dismiss()
    }
}
