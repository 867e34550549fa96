package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.me.vip.VipInfoActivity

/**
 * VipInfoActivity's collector (kind 22) of the VIP levels' page state: the loading dialog shown
 * while the levels load closes once they or an error arrive; an error is shown as a toast.
 */
class ActivityStateCollector(private val activity: VipInfoActivity, private val kind: Int) : FlowCollector<VipPageState> {
    override suspend fun emit(value: VipPageState) {
        if (value.allLevels.isEmpty() && value.errorMessage == null) return
        activity.setLoadingVisible(false)
        value.errorMessage?.let { ToastUtils2.show(it) }
    }
}
