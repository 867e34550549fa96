/*
 * Suspends until the pkReady flow ends, and emissions go to a collector built with 2.
 */
package live.vopa.room.settings.tools

import unnamed.RoomToolCollector
import unnamed.RoomToolViewModel

suspend fun RoomToolViewModel.pkReady(roomId: String) {
    pkRepository.pkReady(roomId).collect(RoomToolCollector(this,2))
}
