package unnamed;

import android.view.View;

/**
 * The tick runnable of the countdown text views: kind 2 belongs to CountDownTimerView, kind 3 to
 * CountDownTimerViewSeconds. The views keep no countdown state of their own (their listener
 * getters answer null), so a tick has nothing to update; the views hand out the one instance so
 * that removeCallbacks matches an earlier post.
 */
public final class TickRunnable implements Runnable {
    public final View owner;
    public final int kind;

    public TickRunnable(View owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
