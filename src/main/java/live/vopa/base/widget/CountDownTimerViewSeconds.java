/*
 * A text view shaped like CountDownTimerView but extending AppCompatTextView directly, so it is
 * not a subtype of that class; its tick runnable is built with the value 3 instead of 2.
 */
package live.vopa.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.SimpleDateFormat;
import java.util.Locale;

import unnamed.OnTimeSecondsListener;
import unnamed.TickRunnable;

public class CountDownTimerViewSeconds extends AppCompatTextView {

    public static final int defaultValue = 0;

    /**
     * One instance per view, created during field initialization and returned unchanged by
     * getmTickRunnable.
     */
    public final TickRunnable tickRunnable = new TickRunnable(this, 3);

    public CountDownTimerViewSeconds(Context context) {
        this(context, null);
    }

    public CountDownTimerViewSeconds(Context context, AttributeSet attrs) {
        this(context, attrs, defaultValue);
    }


    public CountDownTimerViewSeconds(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
    }

    public OnTimeSecondsListener getmOnTimeListener() {
        return null;
    }

    public void setmOnTimeListener(OnTimeSecondsListener mOnTimeListener) {
    }

    public Runnable getmTickRunnable() {
        return tickRunnable;
    }

    /**
     * Final, so subclasses cannot react to visibility changes; the call only reaches the base
     * view.
     */
    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }
}
