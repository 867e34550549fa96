/*
 * A text view that owns a tick runnable built around itself and hands it out through
 * getmTickRunnable. Subclasses inherit that runnable, while both visibility callbacks are final
 * and only pass through to the base class.
 */
package live.vopa.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.SimpleDateFormat;
import java.util.Locale;

import unnamed.OnTimeListener;
import unnamed.TickRunnable;

public class CountDownTimerView extends AppCompatTextView {

    /**
     * Passed as defStyleAttr by the two-argument constructor, so no default style attribute
     * applies.
     */
    public static final int defaultValue = 0;

    /**
     * Created once per view during field initialization, before the constructor body runs, from
     * this view and the value 2; the getter returns this same instance.
     */
    public final TickRunnable tickRunnable = new TickRunnable(this, 2);

    public CountDownTimerView(Context context) {
        this(context, null);
    }

    public CountDownTimerView(Context context, AttributeSet attrs) {
        this(context, attrs, defaultValue);
    }


    public CountDownTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
    }

    public OnTimeListener getmOnTimeListener() {
        return null;
    }

    public void setmOnTimeListener(OnTimeListener mOnTimeListener) {
    }

    public Runnable getmTickRunnable() {
        return tickRunnable;
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }
}
