/*
 * Declares suspend endpoints for a room's diamond counter: start with a duration in seconds,
 * change a task's duration, end or clear a task, and read an overview. Every call sends room_id,
 * the task calls add task_id, and each reply arrives wrapped in ApiResponse.
 */
package unnamed

import live.vopa.core.network.model.ApiResponse
import retrofit2.http.PATCH

interface DiamondCounterApi {

    @da4("/api/room/diamond-counter/start")
    suspend fun startDiamondCounter(
        @aq4("room_id") roomId: Long,
        @aq4("duration_seconds") durationSeconds: Int
    ): ApiResponse<DiamondCounterTask>

    /**
     * Only this call uses retrofit's PATCH; the rest carry da4 or fa2 as written.
     */
    @PATCH("/api/room/diamond-counter/duration")
    suspend fun setDiamondDuration(
        @aq4("room_id") roomId: Long,
        @aq4("task_id") taskId: Long,
        @aq4("duration_seconds") durationSeconds: Int
    ): ApiResponse<DiamondCounterTask>

    @da4("/api/room/diamond-counter/end")
    suspend fun endDiamondCounter(
        @aq4("room_id") roomId: Long,
        @aq4("task_id") taskId: Long
    ): ApiResponse<DiamondCounterTask>

    @da4("/api/room/diamond-counter/clear")
    suspend fun clearDiamondCounter(
        @aq4("room_id") roomId: Long,
        @aq4("task_id") taskId: Long
    ): ApiResponse<DiamondCounterTask>

    @fa2("/api/room/diamond-counter/overview")
    suspend fun getDiamondOverview(
        @aq4("room_id") roomId: Long
    ): ApiResponse<DiamondCounterOverviewVo>

}
