package unnamed

import android.text.TextUtils
import android.widget.TextView

/** The shared text style of the customized-gift rank header: one line, cut with an ellipsis at the end. */
object TextViewStyler {
    @JvmStatic
    fun applyStyle(view: TextView) {
        view.isSingleLine = true
        view.ellipsize = TextUtils.TruncateAt.END
    }
}
