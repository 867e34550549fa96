/*
 * Sends an audience-list mic request for the room and collects the result with a collector tagged
 * 1.
 */
package live.vopa.room.mic.queue

import unnamed.QueueMicResultCollector

/**
 * 观众列表块上麦
 */
suspend fun QueueMicViewModel.audienceApplyMicWheat(roomId: String){
    queueRepository.audienceApplyMicWheat(roomId).collect(QueueMicResultCollector(this, 1))
}
