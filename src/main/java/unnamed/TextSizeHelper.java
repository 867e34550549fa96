/*
 * Delegate for an AppCompatTextView, registered with the superclass under tag 6, that forwards the
 * min and max auto-size calls to static helpers on AppCompatTextView together with the wrapped
 * view.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

public class TextSizeHelper extends TaggedDelegate {
    public final AppCompatTextView textView;

    public TextSizeHelper(AppCompatTextView appCompatTextView) {
        super(appCompatTextView, 6);
        this.textView = appCompatTextView;
    }

    @Override
    public final void setAutoSizeMinText(int i) {
        AppCompatTextView.e(this.textView, i);
    }

    @Override
    public final void setAutoSizeMaxText(int i) {
        AppCompatTextView.d(this.textView, i);
    }
}
