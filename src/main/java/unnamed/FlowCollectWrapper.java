/*
 * Flow adapter that, on each collect, wraps the downstream collector in a new
 * NetworkErrorCollector carrying the transform, tag, loader and both callbacks, then collects the
 * source flow into it. The wrapper keeps no per-collection state of its own; each collect builds a
 * fresh collector.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectWrapper<R> implements Flow<R> {
    public final Flow source;

    public final Function1 onSuccess;
    public final String tag;
    public final Function1 transform;
    public final Function1 onError;
    public final Function2 imageLoader;

    public FlowCollectWrapper(Flow source, Function1 transform, String tag, Function2 imageLoader, Function1 onSuccess, Function1 onError) {
        this.source = source;
        this.transform = transform;
        this.tag = tag;
        this.imageLoader = imageLoader;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final Object collect(FlowCollector outFlowCollector, Continuation continuation) {
        Function1 success = this.onSuccess;
        Function1 error = this.onError;
        Function1 transformCallback = this.transform;
        String tagValue = this.tag;
        Function2 loader = this.imageLoader;
        NetworkErrorCollector collector;
        collector = new NetworkErrorCollector(outFlowCollector, transformCallback, tagValue, loader, success, error);
        Object result = this.source.collect(collector, continuation);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any other result of
        // the source collection is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }
}
