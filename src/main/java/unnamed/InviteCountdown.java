package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A whole-second countdown for an invitation: SwitchRunnable kind 22 is its tick, counting
 * remaining down from total against startTime and calling finish at zero.
 */
public final class InviteCountdown {
    public final int total;
    public int remaining;
    public long startTime;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public CountdownListener listener;
    /** Called once when the count reaches zero. */
    public Runnable onFinish;

    public InviteCountdown(int total) {
        this.total = total;
        this.remaining = total;
    }

    /** Stops the ticks, drops the listener and reports the end once. */
    public void finish() {
        handler.removeCallbacksAndMessages(null);
        remaining = 0;
        listener = null;
        Runnable done = onFinish;
        onFinish = null;
        if (done != null) {
            done.run();
        }
    }
}
