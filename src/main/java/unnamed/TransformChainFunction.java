/*
 * Turns a Void input into a pending future for one session. apply opens a session from the
 * source's LogConfig using first, limit and mode, fetches up to limit entries, then chains a
 * RetryTask over the stored items on the session's executor. A SessionRunnable listener is
 * attached to the chained future, and the result is converted to a PendingFuture.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class TransformChainFunction implements ThrowingFunction {
    public final SessionSource source;
    public final ArrayList items;
    public final int first;
    public final int limit;
    public final int mode;

    public TransformChainFunction(SessionSource source, ArrayList items, int first, int limit, int mode) {
        this.source = source;
        this.items = items;
        this.first = first;
        this.limit = limit;
        this.mode = mode;
    }

    @Override
    public final PendingFuture apply(Object input) {
        // The input must be null or Void, or this cast throws ClassCastException before any
        // session is created.
        Void unused = (Void) input;
        final LogConfig config = this.source.config;
        int first = this.first;
        int limit = this.limit;
        int mode = this.mode;
        final SessionHandle session = config.createSession(first, limit, mode);
        ListenableFutureWrapper fetched = ListenableFutureWrapper.wrap(session.fetch(limit));
        // The retry gets the same limit as the fetch and starts its count at 0.
        RetryTask retryTask = new RetryTask(session, this.items, limit, 0);
        // The RetryTask runs only after the fetch completes, and on the session's own executor.
        ListenableFutureWrapper chained = Equality.chainAfter(fetched, retryTask, (Executor) session.executor);
        SessionRunnable listener = new SessionRunnable(session, 17);
        // The listener is attached to the chained future, so it runs after both the fetch and the
        // retry.
        chained.addListener(listener, (Executor) session.executor);
        return Equality.toPending(chained);
    }
}
