/*
 * Runs an action repeatedly at a fixed period on a SchedulerWorker, rescheduling itself after each
 * run until the shared SequentialDisposable is disposed. Target times are computed as startOffset
 * + runCount × period, so delays do not pile up from run to run. lastNow and startOffset are
 * rebased when the clock moves outside the tolerated window.
 */
package unnamed;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;

import java.util.concurrent.TimeUnit;

public final class PeriodicTask implements Runnable {
    public final Runnable action;
    public final SequentialDisposable disposable;
    public final long periodNanos;
    public long lastNow;
    public long runCount;
    public long startOffset;
    public final SchedulerWorker worker;

    public PeriodicTask(SchedulerWorker worker, long startOffset, Runnable runnable, long lastNow, SequentialDisposable disposable, long periodNanos) {
        this.worker = worker;
        this.action = runnable;
        this.disposable = disposable;
        this.periodNanos = periodNanos;
        this.lastNow = lastNow;
        this.startOffset = startOffset;
    }

    @Override // java.lang.Runnable
    public void run() {
        long elapsed;
        this.action.run();
        SequentialDisposable sd = this.disposable;
        // Once the disposable is disposed, the task stops rescheduling itself after this run.
        if (sd.get() != DisposableHelper.DISPOSED) {
            SchedulerWorker worker = this.worker;
            long now = SchedulerWorker.now(TimeUnit.NANOSECONDS);
            long roundingError = Timing.slopNanos + now;
            long lastRun = this.lastNow;
            long period = this.periodNanos;
            // Clock jumped outside the tolerated drift window: restart the schedule from now.
            if (roundingError < lastRun || now >= lastRun + period + Timing.slopNanos) {
                elapsed = now + period;
                // Rebase example: period 100, runCount becoming 3, now 1000 gives a target of 1100
                // and startOffset 800, so the next normal run lands at 800 + 4 × 100 = 1200.
                this.startOffset = elapsed - period * (++this.runCount);
            } else {
                // Normal case example: period 100, startOffset 0, runCount becoming 3 gives a
                // target of 300; if now is 205, the delay is 95.
                elapsed = (++this.runCount) * period + this.startOffset;
            }
            this.lastNow = now;
            // This same task is scheduled again after target minus now nanoseconds.
            sd.a(worker.schedule(this, elapsed - now, TimeUnit.NANOSECONDS));
        }
    }
}
