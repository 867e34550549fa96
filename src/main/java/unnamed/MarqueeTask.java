/*
 * Runs one step of a vertical marquee on a VerticalMarqueeTextView. The action given at
 * construction chooses between resetting the view to the top and animating its scroll. The animate
 * step builds a linear ValueAnimator from the view's scroll distance and line height, wires it to
 * the view through update and end listeners, and hands it to the view with setScrollAnimator.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import live.vopa.base.widget.VerticalMarqueeTextView;

public final class MarqueeTask implements Runnable {
    public final int action;
    public final VerticalMarqueeTextView marqueeView;

    public MarqueeTask(VerticalMarqueeTextView verticalMarqueeTextView, int i) {
        this.action = i;
        this.marqueeView = verticalMarqueeTextView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean z;
        int coerceInInt;
        int i = this.action;
        VerticalMarqueeTextView verticalMarqueeTextView = this.marqueeView;
        switch (i) {
            case 0:
                // Jump back to the top and schedule the next scroll if there is anything to scroll
                int i2 = VerticalMarqueeTextView.DEFAULT_OFFSET;
                verticalMarqueeTextView.stopScroll();
                verticalMarqueeTextView.setScrollY(0);
                // Visibility 0 is View.VISIBLE. The next step is posted only while the view is
                // attached and both it and its window are shown, so a hidden view stops
                // rescheduling itself.
                if (verticalMarqueeTextView.isAttachedToWindow() && verticalMarqueeTextView.getVisibility() == 0 && verticalMarqueeTextView.getWindowVisibility() == 0) {
                    if (verticalMarqueeTextView.getScrollDistance() > 0) {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (z) {
                        verticalMarqueeTextView.postDelayed(verticalMarqueeTextView.resetRunnable, 1200L);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Animate towards the end, or back to the top once the end has been reached
                int i3 = VerticalMarqueeTextView.DEFAULT_OFFSET;
                int scrollDistance = verticalMarqueeTextView.getScrollDistance();
                if (scrollDistance <= 0) {
                    verticalMarqueeTextView.setScrollY(0);
                    return;
                }
                int scrollY = verticalMarqueeTextView.getScrollY();
                // Clamping keeps a start position outside [0, scrollDistance] from producing a
                // longer or reversed run. At or past the end the target becomes 0; otherwise it is
                // scrollDistance.
                int coerceIn = AppUtils3.coerceInInt(scrollY, 0, scrollDistance);
                if (coerceIn >= scrollDistance) {
                    coerceInInt = 0;
                } else {
                    coerceInInt = scrollDistance;
                }
                verticalMarqueeTextView.setAnimatorCancelled(false);
                ValueAnimator ofInt = ValueAnimator.ofInt(coerceIn, coerceInInt);
                int abs = Math.abs(coerceInInt - coerceIn);
                int lineHeight = verticalMarqueeTextView.getLineHeight();
                // The floor of 1 keeps the division below from dividing by zero.
                if (lineHeight < 1) {
                    lineHeight = 1;
                }
                // Duration is 900 ms per line of travel, at least 300 ms. Distance 120 with line
                // height 40 gives 120 × 900 / 40 = 2700 ms, while distance 10 gives 225, which is
                // raised to 300.
                long j = (abs * 900L) / lineHeight;
                if (j < 300) {
                    j = 300;
                }
                ofInt.setDuration(j);
                ofInt.setInterpolator(new LinearInterpolator());
                ofInt.addUpdateListener(new AnimationUpdateListener(verticalMarqueeTextView, 17));
                ofInt.addListener(new MarqueeAnimatorListener(verticalMarqueeTextView, 19));
                ofInt.start();
                verticalMarqueeTextView.setScrollAnimator(ofInt);
                return;
        }
    }
}
