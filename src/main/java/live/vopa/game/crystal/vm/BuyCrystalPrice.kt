/*
 * Suspends until CrystalQueryFlow(lock, 0) completes, passing each emitted value to a
 * StateForwarder for this view model tagged 1.
 */
package live.vopa.game.crystal.vm

import kotlinx.coroutines.flow.asFlow
import unnamed.CrystalQueryFlow
import unnamed.StateForwarder

/**
 * 获取要购买的水晶价格
 */
suspend fun CrystalGameViewModel.buyCrystalPrice() {
    CrystalQueryFlow(lock, 0).asFlow().collect(
        StateForwarder(this, 1)
    )
}
