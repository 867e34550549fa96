package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.BaseVBActivity
import live.vopa.base.bean.AliPayAuthResp
import live.vopa.base.net.State
import live.vopa.me.fragment.QuickFragment

/**
 * The quick real-name form's submit result: the host screen's loading dialog follows the request;
 * success hands the returned verification page address to the view model's flowChannel (the
 * fragment opens it); an error is shown as a toast.
 */
class RealNameCollector(private val fragment: QuickFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val host = fragment.activity as? BaseVBActivity<*>
        when (value) {
            is State.Loading<*> -> host?.handleLoadingState(value)
            is State.Success<*> -> {
                host?.dismissLoading()
                val url = (value.data as AliPayAuthResp?)?.url
                if (!url.isNullOrEmpty()) fragment.viewModel.flowChannel.value = url
            }
            is State.Error -> {
                host?.dismissLoading()
                ToastUtils2.show(value.e.message)
            }
            else -> Unit
        }
    }
}
