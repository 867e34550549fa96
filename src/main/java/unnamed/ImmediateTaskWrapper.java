/*
 * Exposes a future that is complete from the start, built from the given value, as a
 * ListenableSource. Listeners are attached to that future through a dispatch runnable.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ImmediateTaskWrapper implements ListenableSource {
    public static final ImmediateTaskWrapper EMPTY = new ImmediateTaskWrapper(null);
    public final FailedFuture task;

    public ImmediateTaskWrapper(Object obj) {
        this.task = Equality.immediateFuture(obj);
    }

    @Override
    public final void addListener(Executor executor, Observer2 listener) {
        // Registration cannot be undone, because removeListener does nothing.
        this.task.addListener(new DispatchRunnable3(21, this, listener), executor);
    }

    @Override
    public final PendingFuture getTask() {
        return this.task;
    }

    @Override
    public final void removeListener(Observer2 listener) {
    }
}
