/*
 * Relative layout that inflates a charm-value layout and shows a numeric string in its tv_value
 * text view, abbreviating large magnitudes with a "w" suffix.
 */
package live.vopa.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Locale;

import live.vopa.base.R;

public class WheatCharmView extends RelativeLayout {
    public final TextView valueView;

    public WheatCharmView(Context context) {
        this(context, null);
    }

    public WheatCharmView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheatCharmView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getLayoutId is called from the constructor, so a subclass override runs before that
        // subclass's own fields are initialized.
        inflate(context, getLayoutId(), this);
        valueView = findViewById(R.id.tv_value);
        setClipToPadding(false);
        setClipChildren(false);
    }

    public int getLayoutId() {
        return R.layout.room_view_wheat_charm;
    }

    public void setSex(String sex) {
        long value = 0L;
        try {
            value = Long.parseLong(sex);
        } catch (Exception ex) {
            ex.printStackTrace();
            // Unparseable input leaves the current text unchanged.
            return;
        }
        try {
            // Values beyond four digits are shown in units of ten thousand ("w").
            if (value > 9999L || value < -9999L) {
                // For example "123456" gives 12.3456 and is shown as "12.35w"; "-10000" shows as
                // "-1.00w".
                float value2 = value / 10000f;
                String format = String.format(Locale.US, "%.2fw", value2);
                valueView.setText(format);
            } else {
                // Within range the original string is shown as given, so "0099" stays "0099".
                valueView.setText(sex);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
