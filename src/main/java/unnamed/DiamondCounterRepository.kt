package unnamed

import live.vopa.biz.room.counter.DefaultDiamondCounterRepository

/**
 * The diamond counter of a room: the overview, start, duration change, end and clearing of its
 * task. Results land in [PushCounterStore] under the room id and the room session version.
 */
interface DiamondCounterRepository {
    /** Null when the overview can't be had; else whether this user may act on the counter. */
    suspend fun refresh(roomId: String, sessionVersion: Long): Boolean?
    suspend fun start(minutes: Int, sessionVersion: Long, roomId: String)
    suspend fun clear(taskId: Long, roomId: String)
    suspend fun updateDuration(roomId: String, sessionVersion: Long, taskId: Long, minutes: Int)
    suspend fun end(roomId: String, sessionVersion: Long, taskId: Long)

    companion object {
        val instance: DiamondCounterRepository by lazy { DefaultDiamondCounterRepository() }
    }
}
