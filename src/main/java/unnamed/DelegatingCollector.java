package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

/**
 * Emits each value by passing it with the continuation to the delegate's transform. If the
 * delegate suspends, the COROUTINE_SUSPENDED marker is returned so the caller suspends too;
 * otherwise kj6.a is returned.
 */
public final class DelegatingCollector implements ValueEmitter {
    public final Transformer delegate;

    public DelegatingCollector(CoroutineScope2 coroutineScope2) {
        this.delegate = coroutineScope2;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        Object invoke = this.delegate.transform(continuation2, obj);
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : kj6.a;
    }
}
