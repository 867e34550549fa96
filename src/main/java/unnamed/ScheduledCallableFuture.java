/*
 * Adapts a Callable to RunnableScheduledFuture for one-shot execution at an absolute wall-clock
 * time. Cancellation, completion and result retrieval go to a CancellableTask built around this
 * object, the handler and the callable. run computes the value and hands it, or its exception, to
 * the completer held in completerRef. Delay and ordering come from triggerTimeMillis measured
 * against System.currentTimeMillis.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledCallableFuture implements RunnableScheduledFuture {
    public final CancellableTask future;
    /**
     * Starts empty; run does anything only after a completer has been stored here.
     */
    public final AtomicReference completerRef = new AtomicReference(null);

    public final Callable callable;
    public final long triggerTimeMillis;

    public ScheduledCallableFuture(Handler handler, long triggerTimeMillis, Callable callable) {
        this.triggerTimeMillis = triggerTimeMillis;
        this.callable = callable;
        this.future = ViewFinder.createFuture(new Clock(0, this, handler, callable));
    }

    @Override // java.util.concurrent.Future
    public final boolean cancel(boolean interruptIfRunning) {
        return this.future.cancel(interruptIfRunning);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        Delayed delayed = (Delayed) obj;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Sorts by remaining delay, so the earlier trigger time comes first.
        return Long.compare(getDelay(unit), delayed.getDelay(unit));
    }

    @Override // java.util.concurrent.Future
    public final Object get() {
        return this.future.delegate.get();
    }

    @Override // java.util.concurrent.Delayed
    public final long getDelay(TimeUnit timeUnit) {
        // A trigger of 5000 with a current time of 3000 gives 2000 ms, or 2 in seconds; the delay
        // turns negative once that time has passed.
        return timeUnit.convert(this.triggerTimeMillis - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return this.future.delegate.isDone();
    }

    @Override // java.util.concurrent.RunnableScheduledFuture
    public final boolean isPeriodic() {
        return false;
    }

    @Override // java.util.concurrent.RunnableFuture
    public final void run() {
        // getAndSet(null) takes the completer and clears it in one step, so a repeated or
        // concurrent run finds null and does nothing.
        androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b) this.completerRef.getAndSet(null);
        if (completer != null) {
            try {
                completer.b(this.callable.call());
            } catch (Exception e) {
                // Only Exception is caught and passed on; an Error from the callable propagates
                // out of run.
                completer.c(e);
            }
        }
    }

    @Override // java.util.concurrent.Future
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.future.delegate.get(timeout, timeUnit);
    }
}
