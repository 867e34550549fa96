/*
 * Saves a room's mic seat count and derives the seat setup from RoomManager's shared state.
 * saveSeatCount validates its input, records roomSessionVersion, waits for the first Success or
 * Error from the queue repository's flow, and rechecks the session before resolving a count, so a
 * result that arrives after the user switches room or session becomes SkippedResult.
 * validSeatCount accepts only 10 or 20 and filters every count used here. buildSeatState builds a
 * RoomSetting only for the room currently held by RoomManager.
 */
package live.vopa.biz.room.settings

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import live.vopa.base.manager.RoomManager
import live.vopa.base.bean.room.SeatWheatInfo
import live.vopa.base.net.State
import live.vopa.base.net.room.queue.RoomQueueRepository
import unnamed.FailureResult
import unnamed.RoomSetting
import unnamed.SkippedResult
import unnamed.SuccessResult

class RoomMicSeatSettingsRepository {
    private val queueRepository = RoomQueueRepository()

    suspend fun saveSeatCount(seatCount: Int, roomId: String): Any {
        val safeRoomId = roomId.trim()
        // A blank id or a count such as 15 fails here, before any request is made.
        if (safeRoomId.isEmpty() || validSeatCount(seatCount) == null) {
            return FailureResult(IllegalArgumentException("Invalid room or mic seat count"))
        }

        // Captured before the request so that later checks can detect a room switch or new session
        // that happens while the server call is awaited.
        val sessionVersion = RoomManager.roomSessionVersion
        if (!isCurrentSession(sessionVersion, safeRoomId)) {
            return SkippedResult
        }

        val terminalState = try {
            @Suppress("UNCHECKED_CAST") (queueRepository.saveMicWheat(safeRoomId, seatCount, true) as Flow<State<SeatWheatInfo>>)
                .first { it is State.Success || it is State.Error }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            return FailureResult(exception)
        }

        if (!isCurrentSession(sessionVersion, safeRoomId)) {
            return SkippedResult
        }

        return when (terminalState) {
            is State.Success -> {
                val responseData = terminalState.data
                if (!isCurrentSession(sessionVersion, safeRoomId)) {
                    return SkippedResult
                }
                val version = responseData?.seatRevision
                // A positive seatRevision means RoomManager's currentSeatCount is tried first; a
                // null or zero revision goes straight to the response fields.
                val directCount = if (version != null && version > 0) {
                    validSeatCount(RoomManager.currentSeatCount)
                } else {
                    null
                }
                val resolvedSeatCount = if (directCount != null) {
                    directCount
                } else {
                    // Each fallback counts only if it is 10 or 20, e.g. targetCount 15 with
                    // currentCount 20 resolves to 20, and the requested count is used last.
                    validSeatCount(responseData?.targetCount)
                        ?: validSeatCount(responseData?.currentCount)
                        ?: validSeatCount(responseData?.seats?.size)
                        ?: seatCount
                }
                SuccessResult(resolvedSeatCount)
            }
            is State.Error -> FailureResult(terminalState.e)
            is State.Init,
            is State.Loading -> FailureResult(
                IllegalStateException("Missing terminal mic seat result")
            )
        }
    }

    companion object {
        /**
         * Only the current id is trimmed here, so callers must pass an already trimmed
         * targetRoomId.
         */
        internal fun isCurrentSession(
            targetSessionVersion: Long,
            targetRoomId: String
        ): Boolean {
            val currentRoomId = RoomManager.roomId?.trim()
            return currentRoomId == targetRoomId &&
                RoomManager.roomSessionVersion == targetSessionVersion
        }

        internal fun buildSeatState(roomId: String?): RoomSetting? {
            val safeRoomId = roomId?.trim().orEmpty()
            if (safeRoomId.isEmpty() || RoomManager.roomId?.trim() != safeRoomId) {
                return null
            }

            // The first non-null seat list wins, falling back to an empty list.
            val seats = RoomManager.seatsUserInfo.value
                ?: RoomManager.pitListNew?.seats
                ?: RoomManager.roomInfoResp?.seats
                ?: emptyList()
            // Defaults to 10 when none of the sources gives 10 or 20.
            val seatCount = validSeatCount(RoomManager.currentSeatCount)
                ?: validSeatCount(RoomManager.seatMode.value)
                ?: validSeatCount(seats.size)
                ?: 10
            val hasAnySeatUser = seats.any { seat ->
                val userId = seat?.user_id?.trim()
                when {
                    seat == null -> false
                    seat.user != null -> true
                    // A seat counts as occupied if it has a user object or a non-empty user_id
                    // other than "0".
                    !userId.isNullOrEmpty() && userId != "0" -> true
                    else -> false
                }
            }

            return RoomSetting(seatCount, hasAnySeatUser)
        }

        internal fun validSeatCount(seatCount: Int?): Int? {
            return seatCount?.takeIf { it == 10 || it == 20 }
        }
    }
}
