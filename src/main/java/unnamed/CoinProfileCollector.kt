package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import live.vopa.base.bean.wallet.AgentItem
import live.vopa.base.net.State
import live.vopa.me.wallet.vm.GoldCoinsViewModel

/**
 * Turns the coin merchant profile save into the main effect the edit screen waits for
 * (EditCoinCollector): SaveSuccess, or SaveError with the server's message.
 */
class CoinProfileCollector(private val viewModel: GoldCoinsViewModel) : FlowCollector<State<AgentItem>> {
    override suspend fun emit(value: State<AgentItem>) {
        val effect: SaveState = when (value) {
            is State.Success -> SaveSuccess
            is State.Error -> SaveError(value.e.message)
            else -> return
        }
        // send may suspend, so it runs in its own coroutine.
        viewModel.viewModelScope.launch { viewModel.mainEffectChannel.send(effect) }
    }
}
