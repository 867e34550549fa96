/*
 * Turns each state of the diamond exchange-rule request into a new DiamondsViewModel state, built
 * by copying the current value with one field changed. Loading and any other state leave the state
 * as it is.
 */
package live.vopa.me.wallet.vm

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.bean.wallet.ExchangeConfigBean
import live.vopa.base.net.State
import live.vopa.me.R
import unnamed.CoroutineLauncher

/** Stores the diamond exchange rule in the diamond page's state; a failure keeps its message. */
class DiamondRuleCollector(private val viewModel: DiamondsViewModel) : FlowCollector<State<ExchangeConfigBean>> {
    override suspend fun emit(value: State<ExchangeConfigBean>) {
        // An error with no message falls back to the localized network-error string, so the page
        // always gets some text to show.
        when (value) {
            is State.Success -> viewModel.state.value = viewModel.state.value.copy(exchangeConfig = value.data)
            is State.Error -> viewModel.state.value = viewModel.state.value.copy(
                errorMessage = value.e.message ?: CoroutineLauncher.getString(R.string.wallet_network_error),
            )
            else -> Unit
        }
    }
}
