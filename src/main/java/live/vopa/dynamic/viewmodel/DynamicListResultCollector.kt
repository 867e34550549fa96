package live.vopa.dynamic.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.net.State

/**
 * Where a list request's states go: kind 1 (a feed page) replaces the view model's list state;
 * kind 0 (a delete) turns firstFlag true once the server accepts it.
 */
class DynamicListResultCollector(private val viewModel: DynamicListViewModel, private val kind: Int) : FlowCollector<State<*>> {
    override suspend fun emit(value: State<*>) {
        if (kind == 1) viewModel.stateFlow.value = value
        else if (value is State.Success) viewModel.firstFlag.value = true
    }
}
