package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.bean.DiscoveryHomeResp
import live.vopa.base.net.State
import live.vopa.index.viewmodel.HomeViewModel

/**
 * Hands the home page request's states to [HomeViewModel.state]. The closing Loading(false) is
 * dropped so the page keeps its result; the loading indicator is shown only for a refresh.
 */
class HomePageCollector(
    private val isRefresh: Boolean,
    private val viewModel: HomeViewModel,
) : FlowCollector<State<DiscoveryHomeResp>> {
    override suspend fun emit(value: State<DiscoveryHomeResp>) {
        if (value is State.Loading && (!value.show || !isRefresh)) return
        viewModel.state.value = value
    }
}
