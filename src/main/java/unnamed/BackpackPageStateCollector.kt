package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.net.State
import live.vopa.mall.activity.MallNewBackPackActivity

/** Answers to "take this item off" in the backpack: once taken off, the chosen item shows as not worn. */
class BackpackPageStateCollector(private val activity: MallNewBackPackActivity) : FlowCollector<State<String>> {
    override suspend fun emit(value: State<String>) {
        if (value !is State.Success) return
        val item = activity.selectedBackpack ?: return
        MallNewBackPackActivity.currentPendantFragment(activity)?.updateState(item.id, 0)
    }
}
