/*
 * Fetches one page of the audience list from the cursor and collects it with a collector tagged 4.
 */
package live.vopa.room.mic.queue

import unnamed.QueueMicResultCollector

/**
 * 观众列表块上麦 - (查询观众列表)
 */
suspend fun QueueMicViewModel.queryAudienceMicWheatList(roomId: String,cursor: String){
    queueRepository.queryAudienceMicWheatList(roomId, cursor).collect(QueueMicResultCollector(this, 4))
}
