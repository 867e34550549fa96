/*
 * Keeps one flow per key, built on demand from the loader's source and reused by later calls for
 * that key. The map is the only shared state, and its own monitor guards it.
 */
package unnamed;

import java.util.LinkedHashMap;

import live.vopa.base.net.State;

public final class CachedFlowRepository implements FlowRepository {
    public final WorkScope scope;
    public final ActionDispatcher3 loader;
    public final LinkedHashMap cache;

    public CachedFlowRepository(WorkScope scope, ActionDispatcher3 loader) {
        this.scope = scope;
        this.loader = loader;
        this.cache = new LinkedHashMap();
    }

    public final CachedFlow loadFlow(FlowKey key, final boolean refresh) {
        CachedFlow flow;
        // Lookup, rebuild and insert all run under one lock. Two callers asking for the same key
        // at once therefore cannot both build a flow, and the second one sees the first one's
        // entry.
        synchronized (this.cache) {
            final LinkedHashMap linkedHashMap = this.cache;
            flow = (CachedFlow) linkedHashMap.get(key);
            // Builds a new flow when a refresh is forced, nothing is cached or the latest value is an error.
            if (refresh || flow == null || kotlin.collections.a.m0(flow.replayCache()) instanceof State.Error) {
                SourceFlow source = (SourceFlow) this.loader.invoke(key);
                flow = kotlinx.coroutines.flow.d.l(new FlowTransform(source, 10), this.scope);
                linkedHashMap.put(key, flow);
            }
        }
        return flow;
    }
}
