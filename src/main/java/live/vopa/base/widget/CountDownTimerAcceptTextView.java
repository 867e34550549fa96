/*
 * Subclass of CountDownTimerView that adds no state or behavior of its own; each of its three
 * constructors forwards straight to the matching parent constructor.
 */
package live.vopa.base.widget;

import android.content.Context;
import android.util.AttributeSet;

public class CountDownTimerAcceptTextView extends CountDownTimerView {

    public CountDownTimerAcceptTextView(Context context) {
        super(context);
    }

    public CountDownTimerAcceptTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTimerAcceptTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
