/*
 * Flow wrapper that collects its source through a new RoomSettingsEmitter, built from the
 * downstream collector, tag and timeoutMillis, on every collect call. collect returns
 * COROUTINE_SUSPENDED when the source suspends and Unit when it finishes without suspending.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TimedFlow implements Flow {
    public final Flow source;
    public final String tag;
    public final long timeoutMillis;

    @Override
    public final Object collect(FlowCollector collector, Continuation currentLine) {
        long timeout = this.timeoutMillis;
        String tagValue = this.tag;
        FlowCollector flowCollector2 = new RoomSettingsEmitter(collector, tagValue, timeout, 0);
        Continuation referenceB = currentLine;
        // Passing the caller's continuation on means a suspended collection resumes straight into
        // the caller.
        Object result = source.collect(flowCollector2, referenceB);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public TimedFlow(Flow source, String tag, long timeoutMillis) {
        this.source = source;
        this.tag = tag;
        this.timeoutMillis = timeoutMillis;
    }

}
