package unnamed

import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.net.State
import live.vopa.game.crystal.bean.LotteryGood
import live.vopa.game.crystal.fragment.CrystalHelpGoodsFragment

/** The crystal game help's prize list: a loaded prize set's rewards fill the grid; other states change nothing. */
class CrystalHelpGoodsCollector(private val fragment: CrystalHelpGoodsFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val goods = (value as? State.Success<*>)?.data as? LotteryGood ?: return
        fragment.adapter.setList(goods.rewards.orEmpty())
    }
}
