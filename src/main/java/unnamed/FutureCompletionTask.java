/*
 * Sits in an owner future's value slot while it waits on a source future. When run, it copies the
 * source's value into the owner and completes it.
 */
package unnamed;

public final class FutureCompletionTask implements Runnable {

    public final FutureBase owner;
    public final SourceFuture source;

    public FutureCompletionTask(FutureBase owner, SourceFuture source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final void run() {
        // Acts only while this task is still the owner's value. The compare-and-set fails if
        // another thread replaced it in the meantime, so complete runs at most once through here.
        if (this.owner.value == this) {
            SourceFuture source = this.source;
            FutureBase owner = this.owner;
            Object value = FutureBase.getFutureValue(source);
            if (AtomicAccess.HELPER.casValue(owner, this, value)) {
                FutureBase.complete(this.owner);
            }
        }
    }
}
