package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.net.State

/** Passes a WaitForViewModel request's states on: tag 0 (agree) to stateFlow, 1 (the list) to waitFlow. */
class WaitForResultCollector(private val viewModel: WaitForViewModel, private val tag: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = value as? State<*> ?: return
        if (tag == 0) viewModel.stateFlow.emit(state) else viewModel.waitFlow.emit(state)
    }
}
