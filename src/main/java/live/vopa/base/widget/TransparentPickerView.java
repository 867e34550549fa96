package live.vopa.base.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The wheel picker drawn over a transparent background: it scrolls, flings and settles as
 * PickerView does (MultiGestureListener kind 8 flings it the same way as kind 7).
 */
public class TransparentPickerView extends PickerView {
    public TransparentPickerView(Context context) {
        super(context);
    }

    public TransparentPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
