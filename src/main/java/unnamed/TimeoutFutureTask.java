/*
 * A Callable that, when run, fails the given completer with a TimeoutException naming the pending
 * future and the timeout.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;

public final class TimeoutFutureTask
implements Callable {
    public final androidx.concurrent.futures.b completer;
    public final PendingFuture description;
    public final long timeoutMillis;

    public TimeoutFutureTask(androidx.concurrent.futures.b completer, PendingFuture pendingFuture, long timeoutMillis) {
        this.completer = completer;
        this.description = pendingFuture;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object call() {
        // Example: a future printing as X with a timeout of 500 gives "Future[X] is not done
        // within 500 ms.".
        TimeoutException timeoutException = new TimeoutException("Future[" + this.description + "] is not done within " + this.timeoutMillis + " ms.");
        // Returns whatever the completer's c returns for the exception.
        return this.completer.c((Throwable)timeoutException);
    }
}
