/*
 * Collects CrystalQueryFlow(lock, 5) into StateForwarder(this, 8), suspending the caller until the
 * flow ends.
 */
package live.vopa.game.crystal.vm

import kotlinx.coroutines.flow.asFlow
import unnamed.CrystalQueryFlow
import unnamed.StateForwarder

/**
 * 查询用户水晶
 */
suspend fun CrystalGameViewModel.getUserCrystalInfo() {
    CrystalQueryFlow(lock, 5).asFlow().collect(
        StateForwarder(this, 8)
    )
}
