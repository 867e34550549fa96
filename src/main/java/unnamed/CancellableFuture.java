/*
 * Extends CompletableFuture so that cancelling with mayInterruptIfRunning true also cancels the
 * linked task; with false, only the future is cancelled.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class CancellableFuture extends CompletableFuture {
    public final CancellableTask task;

    public CancellableFuture(CancellableTask cancellableTask) {
        this.task = cancellableTask;
    }

    @Override
    public final boolean cancel(boolean z) {
        if (z) {
            // The task is cancelled before the future's own state changes.
            this.task.cancel();
        }
        return super.cancel(z);
    }
}
