package unnamed

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * Touch listener of a moment's content text (kind 0: moments list, 1: home list; both behave the
 * same): touches on a link span go to LinkMovementMethod, all others fall through to the row, so
 * tapping plain text still opens the moment.
 */
class LinkTouchListener(private val kind: Int) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val textView = v as? TextView ?: return false
        val text = textView.text as? Spannable ?: return false
        val layout = textView.layout ?: return false
        val x = event.x - textView.totalPaddingLeft + textView.scrollX
        val y = event.y.toInt() - textView.totalPaddingTop + textView.scrollY
        val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x)
        if (text.getSpans(offset, offset, ClickableSpan::class.java).isEmpty()) return false
        return LinkMovementMethod.getInstance().onTouchEvent(textView, text, event)
    }
}
