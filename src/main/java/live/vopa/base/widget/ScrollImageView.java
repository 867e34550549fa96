/*
 * Lets the user drag the image up and down. Each move shifts translationY by the change in raw
 * screen Y since the previous event, and a release that has travelled 20 pixels or more is
 * consumed so that it isn't handled as a click.
 */
package live.vopa.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.AppUtils6;
import unnamed.CoroutineLauncher;

public class ScrollImageView extends AppCompatImageView {
    public int lastY;
    public float downY;

    public ScrollImageView(Context context) {
        super(context);
    }

    public ScrollImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int y = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY=event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                boolean bottom = event.getRawY() > AppUtils6.getScreenHeight() - CoroutineLauncher.dp2px(250);
                boolean top = event.getRawY() <400;
                // Moves are ignored while the finger is above 400 px or within 250 dp of the
                // bottom. lastY still updates during them, so the image doesn't jump when the
                // finger comes back.
                if (bottom || top) {
                } else {
                    int dy = y - lastY;
                    int translationY = (int) (getTranslationY() + dy);
                    setTranslationY(translationY);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getRawY() - downY)>=20){
                    return true;
                }
                break;
        }
        lastY = y;
        return super.onTouchEvent(event);
    }
}
