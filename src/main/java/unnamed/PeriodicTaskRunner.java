/*
 * Runs a task repeatedly by resubmitting itself to the executor after each successful run, until
 * disposed. Two atomic slots hold the first future, given through setInitialFuture, and the latest
 * resubmitted one. dispose swaps CANCELLED into both slots and cancels what they held. Any future
 * offered to a slot after that is cancelled instead of stored.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class PeriodicTaskRunner implements Callable<Object>, io.reactivex.rxjava3.disposables.a {

    // Marks a slot as disposed; any future stored afterwards is cancelled instead.
    public static final FutureTask<Void> CANCELLED = new FutureTask<>(jx2.a_3, null);

    public final AtomicReference<Future<?>> periodicFuture;

    public final AtomicReference<Future<?>> initialFuture;

    public final Runnable task;

    public final ExecutorService executor;

    /**
     * Set only while task.run executes. A cancel issued from this same thread passes false, so the
     * thread does not interrupt itself.
     */
    public Thread runnerThread;

    public PeriodicTaskRunner(Runnable task, ScheduledExecutorService executor) {
        this.task = task;
        this.initialFuture = new AtomicReference<>();
        this.periodicFuture = new AtomicReference<>();
        this.executor = executor;
    }

    public final void setInitialFuture(Future<?> f) {
        // If the compare-and-set loses a race, the outer loop rereads the slot. A concurrent
        // dispose is therefore noticed, and f is cancelled rather than stored.
        for (; ; ) {
            Future<?> o = initialFuture.get();
            if (o == CANCELLED) {
                f.cancel(runnerThread != Thread.currentThread());
                return;
            }
            do {
                if (initialFuture.compareAndSet(o, f)) {
                    return;
                }
            } while (initialFuture.get() == o);
        }
    }

    @Override
    public final Object call() {
        runnerThread = Thread.currentThread();
        try {
            task.run();
            // Cleared before resubmitting, so the cancel in the loop below runs with interruption
            // allowed.
            runnerThread = null;
            // Schedule the next run right away.
            Future<?> f = executor.submit(this);
            for (; ; ) {
                Future<?> o = periodicFuture.get();
                if (o == CANCELLED) {
                    f.cancel(runnerThread != Thread.currentThread());
                    return null;
                }
                do {
                    if (periodicFuture.compareAndSet(o, f)) {
                        return null;
                    }
                } while (periodicFuture.get() == o);
            }
        } catch (Throwable ex) {
            // A failing run is reported and rethrown without resubmitting, so the repetition stops
            // after the first exception.
            runnerThread = null;
            CommonUtils2.reportUncaught(ex);
            throw ex;
        }
    }

    @Override
    public final void dispose() {
        // The initial slot is handled first, then the periodic one. Because CANCELLED is never
        // cancelled, calling dispose a second time does nothing.
        Future<?> f = initialFuture.getAndSet(CANCELLED);
        if (f != null && f != CANCELLED) {
            f.cancel(runnerThread != Thread.currentThread());
        }
        f = periodicFuture.getAndSet(CANCELLED);
        if (f != null && f != CANCELLED) {
            f.cancel(runnerThread != Thread.currentThread());
        }
    }
}
