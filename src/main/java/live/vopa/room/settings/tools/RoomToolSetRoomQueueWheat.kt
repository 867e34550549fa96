/*
 * Passes wheatEnabled through to the queue repository and suspends until its flow ends, using a
 * collector built with 4.
 */
package live.vopa.room.settings.tools

import unnamed.RoomToolCollector
import unnamed.RoomToolViewModel

suspend fun RoomToolViewModel.setRoomQueueWheat(roomId: String, wheatEnabled: Boolean)  {
    roomQueueRepository.setRoomQueueWheat(roomId, wheatEnabled).collect(RoomToolCollector(this,4))
}
