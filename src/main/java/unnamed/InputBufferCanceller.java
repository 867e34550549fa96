/*
 * Runnable whose action depends on kind. Kind 0 tries to cancel the future for an input buffer; if
 * that fails, it takes the finished buffer holder and submits it empty. Any other kind only
 * removes the future from the owner's pendingFutures.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class InputBufferCanceller implements Runnable {
    public final int kind;
    public final StreamToken owner;
    public final PendingFuture future;


    public InputBufferCanceller(StreamToken streamToken, PendingFuture future, int kind) {
        this.kind = kind;
        this.owner = streamToken;
        this.future = future;
    }

    @Override
    public final void run() {

        switch (this.kind) {
            case 0:
                StreamToken streamToken = this.owner;
                Future future = this.future;

                streamToken.getClass();
                // Future.cancel returns false when the future has already completed or been
                // cancelled. The state check expects it to be done here, and get on a cancelled
                // future throws CancellationException, which is caught and logged under the
                // owner's tag.
                if (!future.cancel(true)) {
                    CommonUtils2.checkState(null, future.isDone());
                    try {
                        ((InputBufferHolder) future.get()).submitEmpty();
                    } catch (ExecutionException | InterruptedException | CancellationException e) {
                        Log3.warn(streamToken.info.tag, "Unable to cancel the input buffer: " + e);
                    }
                }
                break;
            default:
                this.owner.pendingFutures.remove(this.future);
                break;
        }
    }
}
