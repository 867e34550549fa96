package live.vopa.dynamic.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.net.State

/**
 * Where a user's moments-list request states go: the result (the page or the failure) becomes the
 * view model's list state; loading states are dropped (this view model keeps no loading state). The only caller passes kind 21 (the list); no other kind is
 * built.
 */
class MeDynamicListResultCollector(private val viewModel: MeDynamicListViewModel, private val kind: Int) : FlowCollector<State<*>> {
    override suspend fun emit(value: State<*>) {
        if (value !is State.Loading) viewModel.stateFlow.value = value
    }
}
