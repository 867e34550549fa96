package live.vopa.dynamic.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import live.vopa.base.net.State

/**
 * Where a list request's states go: kind 1 (a feed page) puts its loading states in the view
 * model's lazy loading state and its result (the page or the failure) in the list state; kind 0
 * (a delete) turns firstFlag true once the server accepts it.
 */
class DynamicListResultCollector(private val viewModel: DynamicListViewModel, private val kind: Int) : FlowCollector<State<*>> {
    override suspend fun emit(value: State<*>) {
        @Suppress("UNCHECKED_CAST")
        if (kind == 1 && value is State.Loading) (viewModel.lazyValue.value as MutableStateFlow<Any?>).value = value
        else if (kind == 1) viewModel.stateFlow.value = value
        else if (value is State.Success) viewModel.firstFlag.value = true
    }
}
