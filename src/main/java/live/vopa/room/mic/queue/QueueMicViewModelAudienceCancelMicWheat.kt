/*
 * Cancels the audience's mic request for the room and collects the result with a collector tagged
 * 2.
 */
package live.vopa.room.mic.queue

import unnamed.QueueMicResultCollector

/**
 * 观众取消上麦
 */
suspend fun QueueMicViewModel.audienceCancelMicWheat(roomId: String){
    queueRepository.audienceCancelMicWheat(roomId).collect(QueueMicResultCollector(this, 2))
}
