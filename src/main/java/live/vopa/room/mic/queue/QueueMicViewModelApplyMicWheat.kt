/*
 * Requests the given seat for a user and collects the repository's result with a collector tagged
 * 0.
 */
package live.vopa.room.mic.queue

import unnamed.QueueMicResultCollector

/**
 * 申请上麦
 */
suspend fun QueueMicViewModel.applyMicWheat(roomId: String, userId: String, seatNo: String){
    queueRepository.applyMicWheat(roomId, userId, seatNo).collect(QueueMicResultCollector(this, 0))
}
