/*
 * Shows or hides a Material BaseProgressIndicator as a posted step, with the action given at
 * construction choosing which. Showing stamps field f with the current uptime when field e is
 * positive, then makes the view visible. Hiding turns the current drawable off and resets f to -1.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.material.progressindicator.BaseProgressIndicator;

public final class ProgressIndicatorTask implements Runnable {
    public final int action;
    public final BaseProgressIndicator indicator;

    public ProgressIndicatorTask(BaseProgressIndicator baseProgressIndicator, int i) {
        this.action = i;
        this.indicator = baseProgressIndicator;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        BaseProgressIndicator baseProgressIndicator = this.indicator;
        switch (i) {
            case 0:
                int i2 = BaseProgressIndicator.p;
                if (baseProgressIndicator.e > 0) {
                    baseProgressIndicator.f = SystemClock.uptimeMillis();
                }
                baseProgressIndicator.setVisibility(0);
                return;
            default:
                int i3 = BaseProgressIndicator.p;
                ((Transition2) baseProgressIndicator.getCurrentDrawable()).setVisible(false, false, true);
                // The view becomes INVISIBLE (4) only once neither the progress nor the
                // indeterminate drawable still reports itself visible; otherwise its visibility is
                // left as it was.
                if ((baseProgressIndicator.getProgressDrawable() == null || !baseProgressIndicator.getProgressDrawable().isVisible()) && (baseProgressIndicator.getIndeterminateDrawable() == null || !baseProgressIndicator.getIndeterminateDrawable().isVisible())) {
                    baseProgressIndicator.setVisibility(4);
                }
                baseProgressIndicator.f = -1L;
                return;
        }
    }
}
