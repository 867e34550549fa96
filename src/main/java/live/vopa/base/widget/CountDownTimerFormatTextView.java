/*
 * Subclass of CountDownTimerView that adds no state or behavior of its own; each of its three
 * constructors forwards straight to the matching parent constructor.
 */
package live.vopa.base.widget;

import android.content.Context;
import android.util.AttributeSet;

public class CountDownTimerFormatTextView extends CountDownTimerView {

    public CountDownTimerFormatTextView(Context context) {
        super(context);
    }

    public CountDownTimerFormatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTimerFormatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
