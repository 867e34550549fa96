/*
 * A LinearLayout that records the height it is offered on each measure pass into a
 * KeyboardHeightHolder. The holder is read through getKeyBoardObservable, and small height changes
 * are ignored.
 */
package live.vopa.news.widget.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.DensityUtils;
import unnamed.KeyboardHeightHolder;

public class MeasureLinearLayout extends LinearLayout {
    public final KeyboardHeightHolder keyboardObservable = new KeyboardHeightHolder();

    public MeasureLinearLayout(Context context) {
        this(context, null);
    }

    public MeasureLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardHeightHolder getKeyBoardObservable() {
        return keyboardObservable;
    }

    public MeasureLinearLayout(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        KeyboardHeightHolder keyboardObservable = this.keyboardObservable;
        keyboardObservable.getClass();
        // Taken from the spec whatever its mode.
        int size = View.MeasureSpec.getSize(heightMeasureSpec);
        int height = keyboardObservable.height;
        // Only height changes of at least 80dp are recorded
        if (height == 0) {
            keyboardObservable.height = size;
        } else if (height != size) {
            int abs = Math.abs(height - size);
            // For example, a stored 1800px offered 1000px differs by 800px, which is recorded if
            // it reaches 80dp in pixels. A change of a few pixels leaves 1800px.
            if (abs >= DensityUtils.dpToPx(80.0f)) {
                Math.abs(abs);
                keyboardObservable.height = size;
            }
        }
        // Recording never alters the measurement itself: super runs with the original specs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
