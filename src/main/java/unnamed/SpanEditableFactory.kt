package unnamed

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Builds the input box's editable with [watcher] spread over the whole text, so every span change
 * in the box reaches it. The watcher is a NoCopySpan: it stays with this editable only.
 */
class SpanEditableFactory(private val watcher: KeyedSpan) : Editable.Factory() {
    override fun newEditable(source: CharSequence?): Editable {
        val text = SpannableStringBuilder.valueOf(source ?: "")
        text.setSpan(
            watcher,
            0,
            text.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE or (100 shl Spanned.SPAN_PRIORITY_SHIFT)
        )
        return text
    }
}
