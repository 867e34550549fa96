/*
 * Reports the result of a one-click install request as toasts and a dialog dismissal through the
 * view model's effectEvents, and it changes no view model state. A Success with a payload shows
 * the success toast and then dismisses the dialog. A null payload or an Error only shows a toast
 * and leaves the dialog open, and other State kinds are ignored.
 */
package live.vopa.me.vip.vm

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.bean.vip.InstallStatus
import live.vopa.base.net.State
import live.vopa.me.R
import live.vopa.me.vip.contract.VipLevelDetailContract.DismissDialog
import live.vopa.me.vip.contract.VipLevelDetailContract.ShowToast
import unnamed.resString

internal class OneClickInstallCollector(
  private val viewModel: VipLevelDetailViewModel,
) : FlowCollector<State<*>> {
  override suspend fun emit(value: State<*>) {
    handleInstallState(value)
  }

  private suspend fun handleInstallState(state: State<*>) {
    when (state) {
      is State.Success<*> -> {
        val result = state.data as InstallStatus?
        if (result == null) {
          viewModel.effectEvents.emit(
            ShowToast(
              message = R.string.vip_data_load_failed.resString()
            )
          )
          return
        }
        // The InstallStatus content is not inspected, so any non-null payload counts as success.
        viewModel.effectEvents.emit(
          ShowToast(
            message = R.string.vip_one_click_dress_success.resString()
          )
        )
        viewModel.effectEvents.emit(DismissDialog)
      }

      is State.Error -> {
        viewModel.effectEvents.emit(
          ShowToast(
            message = state.e.message ?: R.string.vip_load_failed.resString()
          )
        )
      }

      else -> Unit
    }
  }
}
