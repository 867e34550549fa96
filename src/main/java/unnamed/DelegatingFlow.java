package unnamed;

import java.util.List;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Forwards value, replay cache and collection straight to the wrapped source.
 */
public final class DelegatingFlow implements StateSource, Collector, FusibleStream {
    public final StateSource source;

    public DelegatingFlow(CombinedListener combinedListener) {
        this.source = combinedListener;
    }

    @Override
    public final List getReplayCache() {
        return this.source.getReplayCache();
    }

    @Override
    public final Collector fuse(CoroutineContextRef coroutineContextRef, int i, BufferOverflow bufferOverflow) {
        // Fuses in place only for capacity 0, 1 or -2 with DROP_OLDEST overflow. Any other pair is
        // wrapped in a channel flow.
        if (((i < 0 || i >= 2) && i != -2) || bufferOverflow != BufferOverflow.DROP_OLDEST) {
            return CommonHelper.createChannelFlow(this, coroutineContextRef, i, bufferOverflow);
        }
        return this;
    }

    @Override
    public final Object collect(FlowValueCollector collector, CoroutineContinuation continuation) {
        return this.source.collect(collector, continuation);
    }

    @Override
    public final Object getValue() {
        return this.source.getValue();
    }
}
