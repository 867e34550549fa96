/*
 * Chains an asynchronous step: run() waits for sourceFuture, passes its result to mapper to get a
 * second future, and forwards that future's completion through a TaskRunnable2 listener, while
 * callers see the outcome through the inherited delegate. Cancellation and run() meet through two
 * shared objects: signalQueue carries the mayInterrupt flag from cancel() to run(), and doneLatch
 * opens once run() is finished with the source. Both get() methods wait on the source, then the
 * latch, then the chained future, and only then read delegate.
 */
package unnamed;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ChainedFuture extends ListenableFutureWrapper implements Runnable {

    /**
     * Capacity one; holds the mayInterrupt flag that cancel() stores after it cancels the
     * delegate, and run() takes it when it finds the delegate already cancelled.
     */
    public final LinkedBlockingQueue signalQueue = new LinkedBlockingQueue(1);
    /**
     * Counted down in the finally block of run(), so waiters in get() go on whether run()
     * succeeded, failed or returned early.
     */
    public final CountDownLatch doneLatch = new CountDownLatch(1);
    public ThrowingFunction mapper;
    public PendingFuture sourceFuture;
    /**
     * Volatile because run() writes it while cancel() and get() may read it on other threads.
     */
    public volatile PendingFuture chainedFuture;

    public ChainedFuture(ThrowingFunction throwingFunction, PendingFuture pendingFuture) {
        this.mapper = throwingFunction;
        pendingFuture.getClass();
        this.sourceFuture = pendingFuture;
    }

    /**
     * Blocks until an element arrives, retrying after each interrupt, and sets the thread's
     * interrupt flag again before returning or throwing if any interrupt was swallowed.
     */
    public static Object takeUninterruptibly(LinkedBlockingQueue linkedBlockingQueue) {
        boolean z = false;
        while (true) {
            try {
                Object obj = linkedBlockingQueue.take();
                if (z) {
                    Thread.currentThread().interrupt();
                }
                return obj;
            } catch (InterruptedException e) {
                z = true;
            } catch (Throwable th) {
                if (z) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
    }

    @Override
    public final boolean cancel(boolean z) {
        // Only a call that actually cancels the delegate goes on to signal run() and cancel the
        // inner futures.
        if (!delegate.cancel(z)) {
            return false;
        }
        LinkedBlockingQueue linkedBlockingQueue = this.signalQueue;
        Boolean valueOf = Boolean.valueOf(z);
        boolean z2 = false;
        while (true) {
            try {
                // Interrupts are absorbed and the put is retried so the flag gets delivered; the
                // interrupt status is restored afterwards.
                linkedBlockingQueue.put(valueOf);
                break;
            } catch (InterruptedException e) {
                z2 = true;
            } catch (Throwable th) {
                if (z2) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
        if (z2) {
            Thread.currentThread().interrupt();
        }
        // Either field may already be null once run() has cleared or reset it, so each is checked
        // before it is cancelled.
        PendingFuture pendingFuture = this.sourceFuture;
        if (pendingFuture != null) {
            pendingFuture.cancel(z);
        }
        PendingFuture pendingFuture2 = this.chainedFuture;
        if (pendingFuture2 != null) {
            pendingFuture2.cancel(z);
        }
        return true;
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!delegate.isDone()) {
            TimeUnit timeUnit2 = TimeUnit.NANOSECONDS;
            if (timeUnit != timeUnit2) {
                // Everything is converted to nanoseconds so the remaining budget can be cut by
                // elapsed System.nanoTime differences: a 2-second wait whose source takes 0.5
                // seconds leaves 1,500,000,000 ns for the latch.
                j = timeUnit2.convert(j, timeUnit);
                timeUnit = timeUnit2;
            }
            PendingFuture pendingFuture = this.sourceFuture;
            if (pendingFuture != null) {
                long jNanoTime = System.nanoTime();
                pendingFuture.get(j, timeUnit);
                // The max with zero keeps a negative clock difference from adding time to the
                // budget.
                j -= Math.max(0L, System.nanoTime() - jNanoTime);
            }
            long jNanoTime2 = System.nanoTime();
            // Times out if run() has not finished with the source within the remaining budget.
            if (!this.doneLatch.await(j, timeUnit)) {
                throw new TimeoutException();
            }
            j -= Math.max(0L, System.nanoTime() - jNanoTime2);
            PendingFuture pendingFuture2 = this.chainedFuture;
            if (pendingFuture2 != null) {
                pendingFuture2.get(j, timeUnit);
            }
        }
        return delegate.get(j, timeUnit);
    }

    @Override
    public final void run() {
        try {
            Object objU;
            try {
                // A cancelled source cancels this future without interrupting; a failed source
                // passes its cause to resolver.c when resolver is set.
                objU = Equality.getUninterruptibly(this.sourceFuture);
            } catch (CancellationException unused) {
                cancel(false);
                return;
            } catch (ExecutionException e3) {
                Throwable cause2 = e3.getCause();
                androidx.concurrent.futures.b bVar3 = resolver;
                if (bVar3 != null) {
                    bVar3.c(cause2);
                }
                return;
            }
            PendingFuture pendingFutureApply = this.mapper.apply(objU);
            // Stored before the cancellation check, so a concurrent cancel() either sees it and
            // cancels it, or leaves a cancelled delegate for the check below to find.
            this.chainedFuture = pendingFutureApply;
            if (delegate.isCancelled()) {
                // cancel() has already put its flag in signalQueue or will do so right after
                // cancelling the delegate, so this take waits for it and reuses the same interrupt
                // choice.
                pendingFutureApply.cancel(((Boolean) ChainedFuture.takeUninterruptibly(this.signalQueue)).booleanValue());
                this.chainedFuture = null;
            } else {
                pendingFutureApply.addListener(new TaskRunnable2(7, this, pendingFutureApply, false), CommonUtils2.getFirstSharedInstance());
            }
        } catch (UndeclaredThrowableException e) {
            Throwable cause = e.getCause();
            androidx.concurrent.futures.b bVar = resolver;
            if (bVar != null) {
                bVar.c(cause);
            }
        } catch (Exception e2) {
            androidx.concurrent.futures.b bVar2 = resolver;
            if (bVar2 != null) {
                bVar2.c(e2);
            }
        } catch (Error e4) {
            androidx.concurrent.futures.b bVar4 = resolver;
            if (bVar4 != null) {
                bVar4.c(e4);
            }
        } finally {
            // The latch opens last, after chainedFuture was assigned, so a get() woken by it reads
            // the chained future if one was made.
            this.mapper = null;
            this.sourceFuture = null;
            this.doneLatch.countDown();
        }
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        if (!delegate.isDone()) {
            PendingFuture pendingFuture = this.sourceFuture;
            if (pendingFuture != null) {
                pendingFuture.get();
            }
            this.doneLatch.await();
            PendingFuture pendingFuture2 = this.chainedFuture;
            if (pendingFuture2 != null) {
                pendingFuture2.get();
            }
        }
        return delegate.get();
    }
}
