package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.net.State
import live.vopa.mall.fragment.BuyItemDialogFragment

/**
 * The buy dialog's requests in flight (BuyItemViewModel.loadingState): a loading dialog while one
 * runs; a failed request's message as a toast.
 */
class BuyItemLoadingCollector(private val fragment: BuyItemDialogFragment) : FlowCollector<State<*>> {
    private var dialog: LoadingDialog? = null

    override suspend fun emit(value: State<*>) {
        when (value) {
            is State.Loading -> if (value.show) {
                if (dialog == null) dialog = LoadingDialog(fragment.requireContext())
                dialog?.show()
            } else {
                dialog?.dismiss()
            }
            is State.Error -> {
                dialog?.dismiss()
                value.e.message?.let { ToastUtils2.showToast(it) }
            }
            else -> dialog?.dismiss()
        }
    }
}
