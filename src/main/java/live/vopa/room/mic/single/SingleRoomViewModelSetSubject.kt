/*
 * Sets a room's subject through the repository and suspends until that result flow completes.
 */
package live.vopa.room.mic.single

import unnamed.ObservedStateCollector
import unnamed.SingleRoomViewModel

internal suspend fun SingleRoomViewModel.setSubjectAndObserve(roomId: String, subject: String) {
    roomRepository.setSubject(roomId, subject).collect(ObservedStateCollector(this, 20))
}
