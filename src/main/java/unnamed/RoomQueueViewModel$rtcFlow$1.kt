package unnamed

import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import live.vopa.base.bean.RoomSeatSnapshot
import live.vopa.base.manager.RoomManager
import live.vopa.base.net.APIException
import live.vopa.base.net.State
import live.vopa.room.mic.queue.Contents
import live.vopa.room.mic.queue.SeatActionData
import live.vopa.room.mic.queue.SeatActionResult
import live.vopa.room.mic.queue.SeatActionState

/**
 * [RoomQueueViewModel]'s seat-action loop: each rtcFlow map asking to agree a user onto a seat or
 * to invite one runs that request for the current room, one at a time, and its states go to
 * musicFlow. Maps without a user, or of other actions, ask nothing.
 */
class `RoomQueueViewModel$rtcFlow$1`(
    private val viewModel: RoomQueueViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.rtcFlow.collect { actionMap ->
            val action = actionMap[Contents.JSON_KEY_ACTION] as? String ?: return@collect
            val position = (actionMap[Contents.JSON_KEY_POSITION] as? Number)?.toInt() ?: return@collect
            val userId = actionMap[Contents.JSON_KEY_USER_ID]?.toString()?.takeIf { it.isNotBlank() && it != "0" }
                ?: return@collect
            val roomId = RoomManager.roomId ?: return@collect
            val seatNo = position.toString()
            val request = when (action) {
                Contents.AGREE_REQ_JOIN_MIC -> {
                    // A user already on that seat (the picker's report of the seat it just filled)
                    // asks nothing.
                    if (RoomManager.getPitInfoNew(seatNo)?.user_id == userId) return@collect
                    viewModel.queueRepository.applyMicWheat(roomId, userId, seatNo)
                }
                Contents.SEND_INVITE_JOIN_MIC -> viewModel.roomRepository.createSeatInvitation(roomId, seatNo, userId)
                else -> return@collect
            }
            request.collect { state ->
                val seatState = when (state) {
                    is State.Loading<*> -> if (state.show) SeatActionState.Loading else null
                    is State.Success<*> -> {
                        val seated = (state.data as? RoomSeatSnapshot)?.seats
                            ?.firstOrNull { it.number?.trim() == seatNo }?.user
                        val data = seated?.let { SeatActionData(Gson().toJsonTree(it)) }
                        SeatActionState.Success(SeatActionResult(action, data), state.data != null, state.msg)
                    }
                    is State.Error -> {
                        val e = state.e
                        if (e is APIException) SeatActionState.Fail(e.code, e.message, SeatActionResult(action, null))
                        else SeatActionState.Error(e)
                    }
                    else -> null
                }
                if (seatState != null) viewModel.musicFlow.emit(seatState)
            }
        }
    }
}
