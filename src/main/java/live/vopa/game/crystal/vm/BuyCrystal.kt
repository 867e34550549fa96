/*
 * Suspends until a CrystalActionFlow built from lock, quantity and 0 completes, passing each
 * emitted value to StateForwarder(this, 0).
 */
package live.vopa.game.crystal.vm

import kotlinx.coroutines.flow.asFlow
import unnamed.CrystalActionFlow
import unnamed.StateForwarder

/**
 * 购买水晶
 */
suspend fun CrystalGameViewModel.buyCrystal(quantity: Int) {
    CrystalActionFlow(lock, quantity, 0).asFlow().collect(
        StateForwarder(this, 0)
    )
}
