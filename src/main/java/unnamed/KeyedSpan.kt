package unnamed

import android.text.NoCopySpan
import android.text.SpanWatcher
import android.text.Spannable

/**
 * Watches the input box's spans: once the text a [DirtyCheckable] span (a mention or topic) covers
 * was edited, that span is dropped together with the spans in its range that [removeWith] picks
 * (its colouring), so the edited words read as plain text again.
 */
class KeyedSpan(private val removeWith: (Any) -> Boolean) : SpanWatcher, NoCopySpan {
    override fun onSpanAdded(text: Spannable, what: Any, start: Int, end: Int) {}

    override fun onSpanRemoved(text: Spannable, what: Any, start: Int, end: Int) {}

    override fun onSpanChanged(text: Spannable, what: Any, ostart: Int, oend: Int, nstart: Int, nend: Int) {
        if (what !is DirtyCheckable || !what.isDirty(text)) {
            return
        }
        val spanStart = text.getSpanStart(what)
        val spanEnd = text.getSpanEnd(what)
        text.getSpans(spanStart, spanEnd, Any::class.java)
            .filter { removeWith(it) }
            .forEach { text.removeSpan(it) }
        text.removeSpan(what)
    }
}
