package unnamed

import android.view.View
import android.widget.TextView

/** The field's text as a String (null while it has none). */
val TextView.textStr: String?
    get() = text?.toString()

/** A button's busy look while its request runs: disabled and dimmed, as the login buttons show it. */
var View.isLoading: Boolean
    get() = !isEnabled
    set(value) {
        isEnabled = !value
        alpha = if (value) 0.56f else 1f
    }
