/*
 * Wraps another Call and forwards execute, isExecuted and cancel to it unchanged; only enqueue
 * differs, handing the delegate a FormatHolder built from this wrapper and the caller's callback
 * instead of the raw callback.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorCallbackCall implements Call {

    public final Executor executor;
    public final Call delegate;

    public ExecutorCallbackCall(Executor executor, Call delegate) {
        this.executor = executor;
        this.delegate = delegate;
    }

    @Override
    public final EventBuilder execute() {
        return this.delegate.execute();
    }

    @Override
    public final boolean isExecuted() {
        return this.delegate.isExecuted();
    }

    @Override
    public final void cancel() {
        this.delegate.cancel();
    }

    @Override
    public final Call clone() {
        // Clones the delegate so the copy has its own underlying call, while reusing the same
        // executor.
        return new ExecutorCallbackCall(this.executor, this.delegate.clone());
    }

    @Override
    public final void enqueue(Callback callback) {
        this.delegate.enqueue(new FormatHolder(9, this, callback, false));
    }
}
