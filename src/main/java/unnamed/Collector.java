/*
 * Kotlin-coroutine-style collector: collect receives a ValueEmitter plus the caller's
 * Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Collector {
    Object collect(ValueEmitter emitter, Continuation continuation);
}
