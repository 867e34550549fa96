/*
 * Passes screenUrl through unchanged and suspends until the switchPublicScreen flow ends, using a
 * collector built with 5.
 */
package live.vopa.room.settings.tools

import unnamed.RoomToolCollector
import unnamed.RoomToolViewModel

suspend fun RoomToolViewModel.switchPublicScreen(roomId: String, screenUrl: String){
    roomRepository.switchPublicScreen(roomId, screenUrl).collect(RoomToolCollector(this,5))
}
