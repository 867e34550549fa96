/*
 * Forwards a cancellation callback to the wrapped task by calling its cancel method when onCancel
 * fires.
 */
package unnamed;

public final class CancelTask2 extends CancellationHandler {
    public final CancellableTask job;

    public CancelTask2(final CancellableTask job) {
        this.job = job;
    }

    @Override
    public final void onCancel() {
        this.job.cancel();
    }
}
