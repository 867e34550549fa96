/*
 * Wraps a flow so it can be read as a list, buffered or collected. Listing and collecting forward
 * to the wrapped flow, and buffering goes through a shared helper.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;

public final class FlowListAdapter implements ListProvider, Collector, BufferableFlow {
    public final kotlinx.coroutines.flow.f flow;

    public FlowListAdapter(kotlinx.coroutines.flow.f fVar) {
        this.flow = fVar;
    }

    @Override
    public final List asList() {
        return this.flow.a();
    }

    @Override
    public final Collector buffer(CoroutineContextRef context, int i, BufferOverflow bufferOverflow) {
        // The adapter itself is passed to CommonHelper.withBuffer, together with the context,
        // capacity and overflow policy.
        return CommonHelper.withBuffer(this, context, i, bufferOverflow);
    }

    @Override
    public final Object collect(ValueEmitter fVar, SuspendContinuation continuation) {
        this.flow.collect(fVar, continuation);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
