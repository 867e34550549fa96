package unnamed

import android.view.View

/** The text a screen reader says for this view. */
fun View.setAccessibilityLabel(label: CharSequence?) {
    contentDescription = label
}
