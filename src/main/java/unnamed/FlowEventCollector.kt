package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.room.counter.DiamondCounterDialogFragment

/** The diamond counter's command results ([kind] 10): each is a string resource shown as a toast. */
internal class FlowEventCollector(private val fragment: DiamondCounterDialogFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Int) ToastHelper.show(fragment.getString(value))
    }
}
