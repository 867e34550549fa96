/*
 * When applied, asks the source's CaptureRequester to build requests from the stored index, count
 * and limit. It then wraps a CaptureSubmitTask over those requests, the requester's executor and
 * the count as a PendingFuture.
 */
package unnamed;

public final class CallbackApplier implements ThrowingFunction {
    public final CameraControlOwner source;
    public final int index;
    public final int count;
    public final int limit;

    public CallbackApplier(CameraControlOwner source, int index, int count, int limit) {
        this.source = source;
        this.index = index;
        this.count = count;
        this.limit = limit;
    }

    @Override
    public final PendingFuture apply(Object obj) {
        // The input is only cast to Void; its value plays no part in the result.
        Void ignored = (Void) obj;
        CaptureRequester requester = this.source.requester;
        int requestCount = this.count;
        return Equality.toFuture(new CaptureSubmitTask(requester.buildRequests(this.index, requestCount, this.limit),
                (androidx.camera.core.impl.utils.executor.b) requester.executor, requestCount));
    }
}
