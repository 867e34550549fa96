/*
 * Runs one of three jobs, chosen by the constructor that fixed kind. Kinds 0 and 1 step a fling:
 * each frame they read the OverScroller, shift the zoomer's matrix by the change since the last
 * frame, redraw, and post themselves again until the scroller finishes or reports no new offset.
 * Kind 2 starts a foreground service with the stored notification. lastX and lastY hold the
 * previous scroll position for kinds 0 and 1. For kind 2 they hold the notification id and the
 * service type. The fling constructors leave both at zero.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Matrix;
import android.os.Build;
import android.widget.OverScroller;

import androidx.work.impl.foreground.SystemForegroundService;

import com.github.chrisbanes.photoview.PhotoView;

public final class FlingTask implements Runnable {
    public final int kind;
    public final Object target;
    public int lastX;
    public final Object payload;
    public int lastY;

    public FlingTask(ImageZoomer target, Context context) {
        this.kind = 0;
        this.target = target;
        this.payload = new OverScroller(context);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // The scroller has to be started elsewhere. A scroller that is finished or idle
                // ends the chain, because nothing posts this task again.
                if (!((OverScroller) payload).isFinished() && ((OverScroller) payload).computeScrollOffset()) {
                    int currX = ((OverScroller) payload).getCurrX();
                    int currY = ((OverScroller) payload).getCurrY();
                    ((ImageZoomer) target).matrix.postTranslate((float) (this.lastX - currX), (float) (this.lastY - currY));
                    ((ImageZoomer) target).applyMatrix();
                    this.lastX = currX;
                    this.lastY = currY;
                    ((ImageZoomer) target).imageView.postOnAnimation(this);
                    return;
                }
                return;
            case 1:
                if (!((OverScroller) payload).isFinished() && ((OverScroller) payload).computeScrollOffset()) {
                    int currX = ((OverScroller) payload).getCurrX();
                    int currY = ((OverScroller) payload).getCurrY();
                    Matrix matrix = ((PhotoZoomer) target).matrix;
                    PhotoView photoView = ((PhotoZoomer) target).photoView;
                    float f = (float) (this.lastX - currX);
                    float f2 = (float) (this.lastY - currY);
                    matrix.postTranslate(f, f2);
                    // Unlike kind 0, the view takes the zoomer's combined draw matrix rather than
                    // the raw translated matrix.
                    photoView.setImageMatrix(((PhotoZoomer) target).getDrawMatrix());
                    this.lastX = currX;
                    this.lastY = currY;
                    photoView.postOnAnimation(this);
                    return;
                }
                return;
            default:
                int i = this.lastX;
                Notification notification = (Notification) payload;
                int i2 = this.lastY;
                // From API 29 the three-argument startForeground also passes lastY as the
                // foreground service type. Older releases take only the id and notification.
                if (Build.VERSION.SDK_INT >= 29) {
                    ((SystemForegroundService) target).startForeground(i, notification, i2);
                    return;
                } else {
                    ((SystemForegroundService) target).startForeground(i, notification);
                    return;
                }
        }
    }

    /**
     * The fling fields are reused here: lastX carries the notification id and lastY the service
     * type. No OverScroller is created.
     */
    public FlingTask(SystemForegroundService target, int lastX, Notification payload, int lastY) {
        this.kind = 2;
        this.target = target;
        this.lastX = lastX;
        this.payload = payload;
        this.lastY = lastY;
    }

    public FlingTask(PhotoZoomer target, Context context) {
        this.kind = 1;
        this.target = target;
        this.payload = new OverScroller(context);
    }
}
