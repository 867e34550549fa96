package unnamed;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/**
 * Posted on a small view's parent once laid out: widens the view's touch area by extraPx on every
 * side, through a TouchDelegate on the parent.
 */
public final class TouchAreaExpander implements Runnable {
    public final View view;
    public final int extraPx;
    public final View parent;

    public TouchAreaExpander(View view, int extraPx, View parent) {
        this.view = view;
        this.extraPx = extraPx;
        this.parent = parent;
    }

    @Override
    public void run() {
        Rect bounds = new Rect();
        view.getHitRect(bounds);
        bounds.inset(-extraPx, -extraPx);
        parent.setTouchDelegate(new TouchDelegate(bounds, view));
    }
}
