/*
 * Uses its own flow and collector: CrystalPrizeFlow(lock) emits into a PrizeGoodsCollector bound
 * to this view model.
 */
package live.vopa.game.crystal.vm

import kotlinx.coroutines.flow.asFlow
import unnamed.CrystalPrizeFlow
import unnamed.PrizeGoodsCollector

/**
 * 获取抽奖奖品
 */
suspend fun CrystalGameViewModel.getCrystalLotteryPrizeGoods() {
    CrystalPrizeFlow(lock).asFlow().collect(PrizeGoodsCollector(this))
}
