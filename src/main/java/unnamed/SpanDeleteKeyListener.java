/*
 * Lets an AtomicSpan in an EditText be deleted as one unit. Only key-down events with code 67 are
 * examined, and the view must be an EditText or the cast throws.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

/**
 * 按下删除键时, 若有 span 正好结束在选区起点, 先选中整个 span;
 * 没有选区时同时消费这次按键。
 */
public final class SpanDeleteKeyListener implements View.OnKeyListener {
    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        boolean equals;
        if (i != 67 || keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        view.getClass();
        Editable text = ((EditText) view).getText();
        text.getClass();
        int selectionStart = Selection.getSelectionStart(text);
        int selectionEnd = Selection.getSelectionEnd(text);
        AtomicSpan[] spans = (AtomicSpan[]) text.getSpans(
                selectionStart,
                selectionEnd,
                AtomicSpan.class);
        spans.getClass();
        AtomicSpan type = null;
        for (AtomicSpan span : spans) {
            if (text.getSpanEnd(span) == selectionStart) {
                type = span;
                break;
            }
        }
        if (type != null) {
            // Example with a span over 2..6 and the caret at 6: the selection becomes 2..6 and
            // true is returned. On the next press the span ends at 6, not 2, so false lets the
            // default handling delete the selection.
            if (selectionStart == selectionEnd) {
                equals = true;
            } else {
                equals = false;
            }
            int spanStart = text.getSpanStart(type);
            Selection.setSelection(text, spanStart, text.getSpanEnd(type));
            return equals;
        }
        return false;
    }

}
