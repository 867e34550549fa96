/*
 * Suspends until the clearScreen flow ends, and each emission goes to a collector built with 0.
 */
package live.vopa.room.settings.tools

import unnamed.RoomToolCollector
import unnamed.RoomToolViewModel

suspend fun RoomToolViewModel.clearScreen(roomId: String) {
    roomRepository.clearScreen(roomId).collect(RoomToolCollector(this,0))
}
