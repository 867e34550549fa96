/*
 * Suspends until the pkEnd flow ends, and emissions go to a collector built with 1.
 */
package live.vopa.room.settings.tools

import unnamed.RoomToolCollector
import unnamed.RoomToolViewModel

suspend fun RoomToolViewModel.pkEnd(roomId: String) {
    pkRepository.pkEnd(roomId).collect(RoomToolCollector(this,1))
}
