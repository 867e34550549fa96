/*
 * Reacts to the end of an indicator drawable animation, with the branch picked by the type given
 * at construction. Type 0 acts on a progress indicator whose drawable is at full level, removing l
 * when the view is not visible, or otherwise running m now or posting it once the e interval since
 * f has passed. Any other type acts only when z is false. A fraction below 1 rolls the stack's
 * scheduler back to its pending id and completes the detached parent, and a full fraction
 * completes the scheduler itself.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.material.progressindicator.BaseProgressIndicator;

public final class IndicatorAnimationCallback implements AnimationEndListener {
    public final int type;
    public final Object target;

    public IndicatorAnimationCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationEnd(IndicatorDrawable indicatorDrawable, boolean z, float f) {
        switch (this.type) {
            case 0:
                BaseProgressIndicator baseProgressIndicator = (BaseProgressIndicator) this.target;
                int i = BaseProgressIndicator.p;
                // 10000 is the maximum Drawable level, so this branch acts only when progress is
                // complete.
                if (baseProgressIndicator.getProgressDrawable() != null && baseProgressIndicator.getProgressDrawable().getLevel() == 10000) {
                    ProgressIndicatorTask progressIndicatorTask = baseProgressIndicator.m;
                    // A visibility other than 0 (VISIBLE) removes only l and leaves m untouched.
                    if (baseProgressIndicator.getVisibility() != 0) {
                        baseProgressIndicator.removeCallbacks(baseProgressIndicator.l);
                    } else {
                        baseProgressIndicator.removeCallbacks(progressIndicatorTask);
                        long jUptimeMillis = SystemClock.uptimeMillis();
                        long j = baseProgressIndicator.e;
                        long j2 = jUptimeMillis - baseProgressIndicator.f;
                        // Example: with e = 500 and 200 ms elapsed since f, m is posted with a 300
                        // ms delay. With 600 ms elapsed, m runs at once.
                        if (j2 >= j) {
                            progressIndicatorTask.run();
                        } else {
                            baseProgressIndicator.postDelayed(progressIndicatorTask, j - j2);
                        }
                    }
                    break;
                }
                break;
            default:
                ActivityStack activityStack = (ActivityStack) this.target;
                TaskScheduler navigator = activityStack.scheduler;
                if (!z) {
                    ErrorLogger logger = ErrorLogger.END;
                    // The stack's time is moved from currentTime to pending through two
                    // setCurrentTime calls, and only then are resetAction run and tasks cleared.
                    if (f < 1.0f) {
                        long lastId = navigator.pending;
                        Subscription computation = navigator.getChild(0);
                        Subscription destination = computation.parent;
                        computation.parent = null;
                        navigator.setCurrentTime(-1L, activityStack.currentTime);
                        navigator.setCurrentTime(lastId, -1L);
                        activityStack.currentTime = lastId;
                        Runnable runnable = activityStack.resetAction;
                        if (runnable != null) {
                            runnable.run();
                        }
                        navigator.tasks.clear();
                        if (destination != null) {
                            // The first child's old parent is detached before the rollback and
                            // completed afterwards with END and true.
                            destination.complete(destination, logger, true);
                        }
                    } else {
                        // A full fraction completes the scheduler with END and false, and does not
                        // touch the tasks.
                        navigator.complete(navigator, logger, false);
                    }
                }
                break;
        }
    }
}
