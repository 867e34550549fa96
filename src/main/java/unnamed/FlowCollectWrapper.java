package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Wraps a source flow so that each collection passes through a CallbackCollector carrying these
 * callbacks.
 */
public final class FlowCollectWrapper implements CollectableFlow {
    public final SourceFlow source;

    public final ResultCallback onSuccess;
    public final String tag;
    public final ResultCallback transform;
    public final ResultCallback onError;
    public final ImageLoader imageLoader;

    public FlowCollectWrapper(SourceFlow source, ResultCallback transform, String tag, ImageLoader imageLoader, ResultCallback onSuccess, ResultCallback onError) {
        this.source = source;
        this.transform = transform;
        this.tag = tag;
        this.imageLoader = imageLoader;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final Object collect(ValueEmitter outFlowCollector, SuspendContinuation continuation) {
        ResultCallback success = this.onSuccess;
        ResultCallback error = this.onError;
        ResultCallback transformCallback = this.transform;
        String tagValue = this.tag;
        ImageLoader loader = this.imageLoader;
        CallbackCollector collector;
        // Each collect call builds its own collector, so separate collections never share one.
        collector = new CallbackCollector(outFlowCollector, transformCallback, tagValue, loader, success, error);
        Object result = this.source.collect(collector, continuation);
        // COROUTINE_SUSPENDED must be returned unchanged so the caller suspends. Any other result
        // from the source is replaced by UnitResult.INSTANCE.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitResult.INSTANCE;
    }
}
