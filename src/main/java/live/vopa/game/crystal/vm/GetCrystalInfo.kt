/*
 * Suspends while CrystalQueryFlow(lock, 1) is collected, with each emitted value going to
 * StateForwarder(this, 2).
 */
package live.vopa.game.crystal.vm

import kotlinx.coroutines.flow.asFlow
import unnamed.CrystalQueryFlow
import unnamed.StateForwarder

/**
 * 获取水晶信息
 */
suspend fun CrystalGameViewModel.getCrystalInfo() {
    CrystalQueryFlow(lock, 1).asFlow().collect(
        StateForwarder(this, 2)
    )
}
