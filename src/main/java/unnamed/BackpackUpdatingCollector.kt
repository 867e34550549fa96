package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.bean.UpProductBean
import live.vopa.base.net.State
import live.vopa.mall.activity.MallNewBackPackActivity

/**
 * Answers to "wear this item" in the backpack: once worn, the chosen item shows as worn on the page
 * showing it; a refusal shows the server's message.
 */
class BackpackUpdatingCollector(private val activity: MallNewBackPackActivity) : FlowCollector<State<UpProductBean>> {
    override suspend fun emit(value: State<UpProductBean>) {
        if (value is State.Error) ToastUtils2.show(value.e.message)
        if (value !is State.Success) return
        val item = activity.selectedBackpack ?: return
        MallNewBackPackActivity.currentPendantFragment(activity)?.updateState(item.id, 1)
    }
}
