/*
 * Handles the State of a take-off request for one productId. On Success it sets that level's
 * status to 0 in the view model, then emits a toast, RefreshPage and DismissDialog in that order.
 * On Error it only shows the exception message, or a fallback string, and leaves the dialog open.
 * Other State kinds are ignored.
 */
package live.vopa.me.vip.vm

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.net.State
import live.vopa.me.R
import live.vopa.me.vip.contract.VipLevelDetailContract.DismissDialog
import live.vopa.me.vip.contract.VipLevelDetailContract.RefreshPage
import live.vopa.me.vip.contract.VipLevelDetailContract.ShowToast
import unnamed.resString

internal class TakeOffCollector(
  private val viewModel: VipLevelDetailViewModel,
  private val productId: Int?,
) : FlowCollector<State<*>> {
  override suspend fun emit(value: State<*>) {
    handleTakeOffState(value)
  }

  private suspend fun handleTakeOffState(state: State<*>) {
    when (state) {
      is State.Success<*> -> {
        VipLevelDetailViewModel.updateLevelStatus(viewModel, productId, 0)
        viewModel.effectEvents.emit(ShowToast(R.string.vip_take_off_success.resString()))
        viewModel.effectEvents.emit(RefreshPage)
        viewModel.effectEvents.emit(DismissDialog)
      }

      is State.Error -> {
        viewModel.effectEvents.emit(
          ShowToast(
            message = state.e.message ?: R.string.vip_take_off_failed.resString()
          )
        )
      }

      else -> Unit
    }
  }
}
