/*
 * Collects CrystalQueryFlow(lock, 4) into StateForwarder(this, 6), passing the same lock as the
 * other crystal calls.
 */
package live.vopa.game.crystal.vm

import kotlinx.coroutines.flow.asFlow
import unnamed.CrystalQueryFlow
import unnamed.StateForwarder

/**
 * 获取水晶排行榜
 */
suspend fun CrystalGameViewModel.getCrystalRankList() {
    CrystalQueryFlow(lock, 4).asFlow().collect(
        StateForwarder(this, 6)
    )
}
