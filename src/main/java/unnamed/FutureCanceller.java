/*
 * Runnable that cancels a stored scheduled future when run, so the cancellation can be handed to
 * other code as a task.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

public final class FutureCanceller implements Runnable {
    public final int mode;
    public final ScheduledFuture future;

    public FutureCanceller(ScheduledFuture scheduledFuture, int index) {
        this.mode = index;
        this.future = scheduledFuture;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        Future scheduledFuture = this.future;
        // Both branches call cancel(true), so whatever the mode, a task that is already running is
        // interrupted.
        switch (i) {
            case 0:
                scheduledFuture.cancel(true);
                return;
            default:
                scheduledFuture.cancel(true);
                return;
        }
    }
}
