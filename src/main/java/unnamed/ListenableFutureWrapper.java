/*
 * Forwards every future operation, such as adding listeners, cancelling, getting the result and
 * checking state, to a wrapped PendingFuture. wrap returns an existing wrapper as it is instead of
 * nesting another layer. The no-argument constructor builds its own delegate through
 * ViewFinder.toFuture, passing this instance to ConfigHolder2.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ListenableFutureWrapper implements PendingFuture {
    public final PendingFuture delegate;
    public androidx.concurrent.futures.b resolver;

    /**
     * An existing wrapper is returned as it is, so repeated wrapping never stacks layers.
     */
    public static ListenableFutureWrapper wrap(PendingFuture pendingFuture) {
        if (pendingFuture instanceof ListenableFutureWrapper) {
            return (ListenableFutureWrapper) pendingFuture;
        }
        return new ListenableFutureWrapper(pendingFuture);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public boolean cancel(boolean z) {
        return this.delegate.cancel(z);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }

    public ListenableFutureWrapper(PendingFuture pendingFuture) {
        // getClass on a null argument throws NullPointerException here, so a wrapper is never
        // built around null.
        pendingFuture.getClass();
        this.delegate = pendingFuture;
    }

    public ListenableFutureWrapper() {
        // this is handed to ConfigHolder2 before delegate is assigned, so nothing called during
        // this step may use delegate yet.
        this.delegate = ViewFinder.toFuture(new ConfigHolder2(this, 8));
    }
}
