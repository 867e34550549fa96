/*
 * Maps each State emitted by an exchange flow onto DiamondsViewModel's state and effect channel.
 * Loading only toggles the loading flag, and Init is ignored. Success merges the returned balances
 * into the existing wallet info, clears the preview, increments exchangeSuccessCount and sends a
 * success effect. Error stores a message and sends it as an error effect.
 */
package live.vopa.me.wallet.vm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import live.vopa.base.bean.wallet.ExchangePreviewBean
import live.vopa.base.net.State
import live.vopa.me.R
import unnamed.CoroutineLauncher
import unnamed.Equality

class ExchangePreviewCollector(
    private val viewModel: DiamondsViewModel,
) : FlowCollector<State<ExchangePreviewBean>> {

    override suspend fun emit(value: State<ExchangePreviewBean>) {
        when (value) {
            is State.Loading -> {
                viewModel.state.value = viewModel.state.value.copy(
                    isLoading = value.show,
                )
            }

            is State.Success -> {
                val data = value.data
                Equality.appViewModel().updateUserCoin(data?.goldBalance?.toString())
                val current = viewModel.state.value
                // Wallet info is rebuilt only when both the current info and the returned data are
                // non-null; otherwise the existing info is kept unchanged.
                val nextWalletInfo = current.walletInfo?.let { walletInfo ->
                    data?.let {
                        // goldBalance keeps its old value when the response omits it.
                        walletInfo.copy(
                            validDiamond = it.validDiamond,
                            availableDiamond = it.availableDiamond,
                            monthExchangeDiamond = it.monthExchangeDiamond,
                            goldBalance = it.goldBalance ?: walletInfo.goldBalance,
                        )
                    }
                } ?: current.walletInfo
                viewModel.state.value = current.copy(
                    isLoading = false,
                    walletInfo = nextWalletInfo,
                    exchangePreview = null,
                    confirmSuccess = false,
                    exchangeSuccessCount = current.exchangeSuccessCount + 1,
                    errorMessage = null,
                )
                // The send runs in a new coroutine, so emit returns without waiting on the
                // channel.
                viewModel.viewModelScope.launch {
                    viewModel.effectChannel.send(ExchangeSuccessEffect)
                }
            }

            is State.Error -> {
                // Falls back to a localized network error string when the exception has no
                // message.
                val message = value.e.message ?: CoroutineLauncher.getString(R.string.wallet_network_error)
                viewModel.state.value = viewModel.state.value.copy(
                    isLoading = false,
                    errorMessage = message,
                )
                viewModel.viewModelScope.launch {
                    viewModel.effectChannel.send(ExchangeErrorEffect(message))
                }
            }

            is State.Init -> Unit
        }
    }
}
