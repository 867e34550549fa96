/*
 * Passes s unchanged to setRoomCardiac and suspends until that flow ends, using a collector built
 * with 3.
 */
package live.vopa.room.settings.tools

import unnamed.RoomToolCollector
import unnamed.RoomToolViewModel

suspend fun RoomToolViewModel.setRoomCardiac(roomId: String, s: Int) {
    roomRepository.setRoomCardiac(roomId, s).collect(RoomToolCollector(this,3))
}
