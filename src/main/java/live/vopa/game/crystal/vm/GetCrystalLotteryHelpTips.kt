/*
 * Collects CrystalQueryFlow(lock, 2) into StateForwarder(this, 4), returning only once the flow
 * completes.
 */
package live.vopa.game.crystal.vm

import kotlinx.coroutines.flow.asFlow
import unnamed.CrystalQueryFlow
import unnamed.StateForwarder

/**
 * 获取帮助信息
 */
suspend fun CrystalGameViewModel.getCrystalLotteryHelpTips() {
    CrystalQueryFlow(lock, 2).asFlow().collect(
        StateForwarder(this, 4)
    )
}
