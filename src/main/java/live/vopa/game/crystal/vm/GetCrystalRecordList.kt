/*
 * Collects a CrystalRecordFlow built from lock, page and userId, forwarding each emitted value
 * through StateForwarder(this, 7).
 */
package live.vopa.game.crystal.vm

import kotlinx.coroutines.flow.asFlow
import unnamed.CrystalRecordFlow
import unnamed.StateForwarder

/**
 * 获取水晶记录列表
 */
suspend fun CrystalGameViewModel.getCrystalRecordList(page: Int, userId: String) {
    CrystalRecordFlow(lock, page, userId).asFlow().collect(
        StateForwarder(this, 7)
    )
}
