/*
 * Moves a DropView or a FloatingMagnetView toward targetX and targetY in frames posted to a
 * main-thread Handler. mode is fixed by the constructor and selects the cast: 0 for DropView, 1
 * for FloatingMagnetView. No code here assigns startTime or the targets, so the caller must set
 * them before posting the first run. Each run then moves the view part of the way and posts itself
 * again until 400 ms have passed.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import live.vopa.base.widget.DropView;
import live.vopa.base.widget.FloatingMagnetView;

public final class MagnetAnimator implements Runnable {

    public final ViewGroup view;

    public final int mode;

    /*
     起始时间
     */
    public long startTime;

    public float targetX;
    public float targetY;

    public final Handler handler;

    public MagnetAnimator(FloatingMagnetView view) {
        this.mode = 1;
        this.view = (ViewGroup) view;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public MagnetAnimator(DropView view) {
        this.mode = 0;
        this.view = (ViewGroup) view;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void run() {
        boolean isAttach;
        switch (this.mode) {
            case 0: {
                final DropView v1 = (DropView) this.view;

                isAttach = true;
                // Ends the animation without posting again once the view's root has no parent.
                if (!(v1.getRootView() != null && v1.getRootView().getParent() != null)) {
                    return;
                }

                // progress is the elapsed share of 400 ms, capped at 1. For example, 100 ms after
                // startTime it is 0.25, so the view covers a quarter of its remaining gap; from
                // 400 ms on, it lands on the target.
                var progress = Math.min(1.0f, (System.currentTimeMillis() - this.startTime) / 400.00f);
                var deltaX = (this.targetX - v1.getX()) * progress;
                var deltaY = (this.targetY - v1.getY()) * progress;

                v1.setX(v1.getX() + deltaX);
                v1.setY(v1.getY() + deltaY);

                // isAttach is always true here, so this test reduces to progress being below 1.
                int i = (progress < 1.00f ? isAttach : false) ? 1 : 0;
                if (i != 0) {
                    this.handler.post((Runnable) this);
                    return;
                }
                return;
            }
            default: {
                final FloatingMagnetView v = (FloatingMagnetView) this.view;

                isAttach = true;

                if (!(v.getRootView() != null && v.getRootView().getParent() != null)) {
                    return;
                }

                var progress = Math.min(1.00f, (System.currentTimeMillis() - this.startTime) / 400.00f);
                var deltaX = (this.targetX - v.getX()) * progress;
                var deltaY = (this.targetY - v.getY()) * progress;

                v.setX(v.getX() + deltaX);
                v.setY(v.getY() + deltaY);

                if (!(progress < 1.00f ? isAttach : false)) {
                    return;
                }

                this.handler.post((Runnable) this);
                return;
            }
        }
    }

}
