/*
 * Finishes a refresh on a SmartRefreshLayout in up to two runs of the same Runnable. The first
 * run, at step 0, settles the layout's state at once. When the layout is refreshing with i1 and k1
 * set, that run also raises step and reposts itself through m1.postDelayed after delayMillis. The
 * second run takes a value from i1.e and, when it is below Integer.MAX_VALUE, sends synthetic
 * touch events and animates or moves the content back to 0.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public final class DelayedFinishTask implements Runnable {
    public final int delayMillis;

    public final SmartRefreshLayout layout;
    public final boolean fromUser;
    /**
     * Three cases: TRUE selects the v(true) call, FALSE selects the v(false) call, and null
     * selects neither. Comparison uses ==, so only the shared instances that autoboxing produces
     * match.
     */
    public final Boolean success;
    public int step;

    public DelayedFinishTask(SmartRefreshLayout layout, int delayMillis, Boolean success, boolean fromUser) {
        this.layout = layout;
        this.delayMillis = delayMillis;
        this.success = success;
        this.fromUser = fromUser;
        this.step = 0;
    }

    @Override
    public void run() {
        int step = this.step;
        SmartRefreshLayout layout = this.layout;
        int reboundDuration = layout.f;
        ReboundScroller reboundInterpolator = layout.z;
        ViewHelper viewHelper = layout.n1;
        ValueAnimator.AnimatorUpdateListener updateListener = null;
        if (step == 0) {
            RefreshState oldState = layout.o1;
            RefreshState refreshState = RefreshState.None;
            Boolean success = this.success;
            // When o1 is None and p1 is Refreshing, only p1 changes to None and no animation is
            // touched.
            if (oldState == refreshState && layout.p1 == RefreshState.Refreshing) {
                layout.p1 = refreshState;
            } else {
                ValueAnimator valueAnimator = layout.y1;
                if (valueAnimator != null && oldState.a && (oldState.d || oldState == RefreshState.RefreshReleased)) {
                    // The running animator gets a zero duration, is cancelled and is cleared from
                    // y1. s then receives PullDownCanceled when viewHelper.animateTo(0) returns an
                    // animator, and None otherwise.
                    valueAnimator.setDuration(0L);
                    layout.y1.cancel();
                    layout.y1 = null;
                    if (viewHelper.animateTo(0) == null) {
                        layout.s(refreshState);
                    } else {
                        layout.s(RefreshState.PullDownCanceled);
                    }
                } else if (oldState == RefreshState.Refreshing && layout.i1 != null && layout.k1 != null) {
                    // Run again after the delay to animate the finish
                    this.step = step + 1;
                    layout.m1.postDelayed(this, this.delayMillis);
                    layout.s(RefreshState.RefreshFinish);
                    if (success == Boolean.FALSE) {
                        layout.v(false);
                    }
                }
            }
            // Reached after every first-run branch, including the one that reposted the task, so
            // TRUE calls v(true) while the delayed second run is still pending.
            if (success == Boolean.TRUE) {
                layout.v(true);
                return;
            }
        } else {
            // Integer.MAX_VALUE from i1.e ends the second run with nothing else done.
            int e = layout.i1.e(layout, this.fromUser);
            if (e < Integer.MAX_VALUE) {
                // Pending touch tracking is closed with synthetic events: down and move (actions 0
                // and 2) when n is set, and up (action 1) when T0 is set, all stamped with the
                // current time.
                if (layout.n || layout.T0) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (layout.n) {
                        float f = layout.i = layout.k;
                        layout.d = 0;
                        layout.n = false;
                        SmartRefreshLayout.a(layout, MotionEvent.obtain(currentTimeMillis, currentTimeMillis, 0, layout.j, f + layout.b - layout.a * 2, 0));
                        SmartRefreshLayout.b(layout, MotionEvent.obtain(currentTimeMillis, currentTimeMillis, 2, layout.j, layout.k + layout.b, 0));
                    }
                    if (layout.T0) {
                        layout.S0 = 0;
                        SmartRefreshLayout.c(layout, MotionEvent.obtain(currentTimeMillis, currentTimeMillis, 1, layout.j, layout.k, 0));
                        layout.T0 = false;
                        layout.d = 0;
                    }
                }
                int spinner = layout.b;
                // A positive b starts g toward 0 with the computed value, attaching the listener
                // from k1 when G0 is set. A negative b starts g alone, and zero moves the content
                // to 0 and sets state None.
                if (spinner > 0) {
                    ValueAnimator g = layout.g(0, e, reboundInterpolator, reboundDuration);
                    if (layout.G0) {
                        updateListener = layout.k1.e(layout.b);
                    }
                    if (g != null && updateListener != null) {
                        g.addUpdateListener(updateListener);
                        return;
                    }
                } else {
                    if (spinner < 0) {
                        layout.g(0, e, reboundInterpolator, reboundDuration);
                        return;
                    }
                    viewHelper.moveContent(0, false);
                    viewHelper.setState(RefreshState.None);
                }
            }
        }
    }
}
