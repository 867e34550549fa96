/*
 * Touch listener for a dialog window. Touches inside the content area pass through untouched;
 * touches outside it become events the dialog handles as outside touches. On every touch the
 * content bounds are rebuilt from the host rectangle's left and top offset plus the content view's
 * position and size. Outside events are copied, rewritten and passed to Dialog.onTouchEvent, and
 * its result becomes the listener's return value.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogOutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public DialogOutsideTouchListener(Dialog dialog2, Rect hostRect) {
        this.dialog = dialog2;
        this.left = hostRect.left;
        this.top = hostRect.top;
        // The scaled window touch slop is used only by the rewrite for pre-28 devices.
        this.touchSlop = ViewConfiguration.get(dialog2.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View content = view.findViewById(android.R.id.content);
        float left2 = (float) (this.left + content.getLeft());
        float right = ((float) content.getWidth()) + left2;
        float top2 = (float) (this.top + content.getTop());
        // Returning false for inside touches leaves them to normal view dispatch.
        if (new RectF(left2, top2, right, ((float) content.getHeight()) + top2).contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        // The rewrite is applied to a copy, so the original event is not changed.
        MotionEvent outsideEvent = MotionEvent.obtain(motionEvent);
        // ACTION_UP (1) is turned into ACTION_OUTSIDE (4).
        if (motionEvent.getAction() == 1) {
            outsideEvent.setAction(4);
        }
        // Below API 28 the event becomes ACTION_DOWN, placed one pixel beyond the touch slop above
        // and left of the origin; for example, a slop of 16 puts it at (-17, -17), outside the
        // window's bounds.
        if (Build.VERSION.SDK_INT < 28) {
            outsideEvent.setAction(0);
            int i = this.touchSlop;
            outsideEvent.setLocation((float) ((-i) - 1), (float) ((-i) - 1));
        }
        view.performClick();
        return this.dialog.onTouchEvent(outsideEvent);
    }
}
