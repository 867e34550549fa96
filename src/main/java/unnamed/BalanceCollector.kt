package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.net.State
import live.vopa.mall.dialog.NoMoneyDialogFragment

/** The "not enough coins" sheet's balance: each loaded balance is shown; other states change nothing. */
class BalanceCollector(private val fragment: NoMoneyDialogFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value !is State.Success<*>) return
        fragment.mBinding.tvBalance.text = value.data?.toString().orEmpty()
    }
}
