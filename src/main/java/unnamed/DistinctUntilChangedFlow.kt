/*
 * Seeds a shared Ref with CommonUtils3.NULL_STATE as the last value, then collects upstream
 * through the wrapper built from this flow, that Ref and the downstream collector.
 */
package unnamed

import kotlin.jvm.internal.Ref

class DistinctUntilChangedFlow(val upstream: Collector<Any?>) : Collector<Any?> {
    override suspend fun collect(collector: ValueEmitter<Any?>) {
        val lastValue = Ref.ObjectRef<Any?>()
        lastValue.element = CommonUtils3.NULL_STATE
        val wrapped = kotlinx.coroutines.flow.c(this, lastValue, collector)
        upstream.collect(wrapped)
    }
}
