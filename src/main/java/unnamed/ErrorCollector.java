package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow that emits one ready value and ends (the repository's answer when a request can't be
 * made, e.g. a blank user id). [kind] is the tag R8 gave this class.
 */
public final class ErrorCollector implements Flow<Object> {
    private final Object value;
    private final int kind;

    public ErrorCollector(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return collector.emit(value, continuation);
    }
}
