/*
 * Builds a CrystalActionFlow as buyCrystal does, but with page in the slot quantity fills there
 * and 1 as the third argument, and forwards each value with tag 3.
 */
package live.vopa.game.crystal.vm

import kotlinx.coroutines.flow.asFlow
import unnamed.CrystalActionFlow
import unnamed.StateForwarder

/**
 * 获取游戏奖品信息
 */
suspend fun CrystalGameViewModel.getCrystalLotteryGoods(page: Int) {
    CrystalActionFlow(lock, page, 1).asFlow().collect(
        StateForwarder(this, 3)
    )
}
