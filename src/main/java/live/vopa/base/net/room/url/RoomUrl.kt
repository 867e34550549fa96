/*
 * Holds the relative API paths for the room mic queue as compile-time constants, covering queue
 * listing, applying, cancelling, agreeing, queue mode and seat count.
 */
package live.vopa.base.net.room.url

object RoomUrl {


    //房间查询队列麦位信息
    const val ROOM_QUERY_AUDIENCE_MIC_WHEAT_LIST = "/api/wheat/queue"


    //观众申请上麦
    const val AUDIENCE_APPLY_MIC_WHEAT = "/api/wheat/queue/apply"

    //观众取消上麦
    const val AUDIENCE_CANCEL_MIC_WHEAT = "/api/wheat/queue/cancel"

    //房主同意上麦
    const val APPLY_MIC_WHEAT = "/api/wheat/queue/agree"

    //设置 系统模式
    const val ROOM_QUEUE_MODE = "/api/wheat/queue/mode"

    //设置普通房间 麦位数量
    const val SAVE_MIC_WHEAT = "/api/wheat/ordinary/count"
}
