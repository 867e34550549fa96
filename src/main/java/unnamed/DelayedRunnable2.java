/*
 * Runs a task on the current thread once a target time is reached, sleeping the thread for the
 * remaining wait, unless the SchedulerWorker is disposed before or after that wait.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DelayedRunnable2 implements Runnable {
    public final Runnable task;
    public final SchedulerWorker token;
    public final long delayMillis;

    public DelayedRunnable2(Runnable task, SchedulerWorker token, long delayMillis) {
        this.task = task;
        this.token = token;
        this.delayMillis = delayMillis;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.token.disposed) {
            return;
        }
        long now = SchedulerClock.now(TimeUnit.MILLISECONDS);
        // delayMillis is compared with the current clock reading, so it holds an absolute time in
        // milliseconds; a time already passed runs the task at once.
        long runAt = this.delayMillis;
        if (runAt > now) {
            long waitMillis = runAt - now;
            try {
                Thread.sleep(waitMillis);
            } catch (InterruptedException e) {
                // On interrupt, the flag is restored, the exception is reported, and the task is
                // skipped.
                Thread.currentThread().interrupt();
                CommonUtils2.reportUncaught(e);
                return;
            }
        }
        // Disposal is checked again here because it may have happened during the sleep.
        if (this.token.disposed) {
            return;
        }
        this.task.run();
    }
}
