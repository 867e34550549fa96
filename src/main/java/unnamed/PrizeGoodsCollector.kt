package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.net.State
import live.vopa.game.crystal.bean.LotteryGood
import live.vopa.game.crystal.vm.CrystalGameViewModel

/**
 * Hands the prize pool request's states to the view model's crystalInfo flow, which the help
 * page's prize grid reads; a loaded reward list is wrapped as the LotteryGood that grid takes.
 */
class PrizeGoodsCollector(private val viewModel: CrystalGameViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.crystalInfo.value = if (value is State.Success<*>) {
            @Suppress("UNCHECKED_CAST")
            State.Success(LotteryGood(value.data as List<LotteryGood.Reward>?)).apply { setMsg(value.msg) }
        } else {
            value
        }
    }
}
