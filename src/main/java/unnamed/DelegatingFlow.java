package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Forwards value, replay cache and collection straight to the wrapped source: the read-only view
 * of a view model's MutableStateFlow.
 */
public final class DelegatingFlow implements StateFlow {
    public final StateFlow source;

    public DelegatingFlow(StateFlow source) {
        this.source = source;
    }

    @Override
    public final List getReplayCache() {
        return this.source.getReplayCache();
    }

    // fuse: kotlinx.coroutines' FusibleFlow for a read-only state flow (a channel flow unless capacity 0, 1 or -2 with DROP_OLDEST; library internals, merged in by R8)

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return this.source.collect(collector, continuation);
    }

    @Override
    public final Object getValue() {
        return this.source.getValue();
    }
}
