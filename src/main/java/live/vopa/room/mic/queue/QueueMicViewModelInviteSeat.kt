/*
 * Creates a seat invitation through roomRepository, not queueRepository, and collects the result
 * with tag 3.
 */
package live.vopa.room.mic.queue

import unnamed.QueueMicResultCollector

/**
 * 邀请上麦
 */
suspend fun QueueMicViewModel.inviteSeat(roomId: String,userId:String,seatNo:String){
    roomRepository.createSeatInvitation(roomId,userId,seatNo).collect(QueueMicResultCollector(this, 3))
}
