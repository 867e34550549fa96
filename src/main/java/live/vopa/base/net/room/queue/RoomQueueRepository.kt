/*
 * Wraps room queue and seat API calls as flows built on NetworkBoundRepository. Seat-changing
 * calls go through seatRequest, which records RoomManager's session version, builds the response
 * flow, and hands it with the room id and the onApplied callback to syncRoomSeatSnapshot. The
 * audience queue query returns its flow directly, without that sync.
 */
package live.vopa.base.net.room.queue

import live.vopa.base.bean.RoomSeatSnapshot
import live.vopa.base.bean.RoomWheatListBean
import live.vopa.base.bean.room.queue.QueueBean
import live.vopa.base.bean.room.queue.SeatMicBean
import live.vopa.base.manager.RoomManager
import live.vopa.base.net.NetworkBoundRepository
import live.vopa.base.net.NewBaseModel
import live.vopa.base.net.RetrofitManager
import live.vopa.base.net.room.syncRoomSeatSnapshot
import live.vopa.base.net.room.api.RoomQueueApi

import kotlinx.coroutines.flow.Flow as g22
import retrofit2.Response as x05

/**
 * 排麦仓储。坐麦类请求的结果同步为座位快照。
 */
class RoomQueueRepository {

    private val api = RetrofitManager.roomRetrofit.create(RoomQueueApi::class.java)

    /**
     * 坐麦类请求：结果经 syncRoomSeatSnapshot 同步座位快照，套用后回调 onApplied。
     */
    private fun <T : RoomSeatSnapshot> seatRequest(
        roomId: String,
        onApplied: ((T) -> Unit)? = {},
        block: suspend () -> x05<NewBaseModel<T>>,
    ): g22<Any> {
        // Read when the flow is built, not when the response arrives, so the sync receives the
        // session version that was current at call time.
        val roomSessionVersion = RoomManager.roomSessionVersion
        return (
            object : NetworkBoundRepository<T>() {
                // Each run of fetchFromRemote invokes block again, which issues a new API call.
                override suspend fun fetchFromRemote(): x05<NewBaseModel<T>> = block()
            }.asFlow()).syncRoomSeatSnapshot(
            roomId = roomId,
            sessionVersion = roomSessionVersion,
            onApplied = onApplied ?: {},
        )
    }

    /**
     * Each of the three apply and cancel calls refreshes the room's apply count from the list in
     * the returned SeatMicBean.
     */
    fun applyMicWheat(roomId: String, userId: String, pitNumber: String): g22<Any> =
        seatRequest(roomId, { bean: SeatMicBean ->
            RoomManager.updateRoomApplyCount(bean.list)
        }) { api.applyMicWheat(roomId, userId, pitNumber) }

    fun audienceApplyMicWheat(roomId: String): g22<Any> =
        seatRequest(roomId, { bean: SeatMicBean ->
            RoomManager.updateRoomApplyCount(bean.list)
        }) { api.audienceApplyMicWheat(roomId) }

    fun audienceCancelMicWheat(roomId: String): g22<Any> =
        seatRequest(roomId, { bean: SeatMicBean ->
            RoomManager.updateRoomApplyCount(bean.list)
        }) { api.audienceCancelMicWheat(roomId) }

    /**
     * No snapshot sync is done here, and no RoomManager state is updated.
     */
    fun queryAudienceMicWheatList(roomId: String, keyword: String): g22<Any> =
        object : NetworkBoundRepository<QueueBean>() {
            override suspend fun fetchFromRemote(): x05<NewBaseModel<QueueBean>> =
                api.queryAudienceMicWheatList(roomId, keyword)
        }.asFlow()

    /** 保存麦位数量，结果同步为座位快照。 */
    fun saveMicWheat(roomId: String, count: Int?, confirmed: Boolean?) =
        seatRequest(roomId) { api.saveMicWheat(roomId, count, confirmed) }

    fun setRoomQueueWheat(roomId: String, enabled: Boolean?): g22<Any> =
        seatRequest(
            roomId,
            { snapshot: RoomWheatListBean ->
                // 服务端未返回麦位模式时按开关推断：开启为 2，关闭为 1
                (snapshot.wheat ?: when (enabled) {
                    // For example, if the response has no wheat and enabled is true, the mode is
                    // set to 2. If enabled is null, updateWheatMode is skipped.
                    true -> 2
                    false -> 1
                    null -> null
                })?.let { wheat ->
                    RoomManager.updateWheatMode(wheat)
                }
            },
        ) { api.setRoomQueueWheat(roomId, enabled) }
}
