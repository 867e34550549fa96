/*
 * Suspends until CrystalQueryFlow(lock, 3) completes, passing each emitted value to
 * StateForwarder(this, 5).
 */
package live.vopa.game.crystal.vm

import kotlinx.coroutines.flow.asFlow
import unnamed.CrystalQueryFlow
import unnamed.StateForwarder

/**
 * 获取水晶通知信息
 */
suspend fun CrystalGameViewModel.getCrystalNotifyInfo() {
    CrystalQueryFlow(lock, 3).asFlow().collect(
        StateForwarder(this, 5)
    )
}
