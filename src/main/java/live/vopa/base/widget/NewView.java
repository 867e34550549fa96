/*
 * Builds a text view whose visibility follows a numeric flag passed to setNew.
 */
package live.vopa.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class NewView extends AppCompatTextView{
    public NewView(Context context) {
        super(context);
    }

    public NewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 0 hides the view (GONE) and 1 shows it. Any other value leaves visibility unchanged; for
     * example, setNew(2) does nothing.
     */
    public void setNew(int isNew) {
        if (isNew == 0) {
            setVisibility(GONE);
        } else if (isNew == 1) {
            setVisibility(VISIBLE);
        }
    }

}
