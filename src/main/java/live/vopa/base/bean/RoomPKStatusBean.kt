/*
 * Holds a room PK message: an action string and optional payload.
 */
package live.vopa.base.bean

import androidx.annotation.Keep

// 房间pk信息
@Keep
data class RoomPKStatusBean(
    var action: String? = null,
    var data: RoomPKStatusDataBean? = null
) {
    /**
     * Payload: PK id, remaining time, team scores and rankings; numbers default to zero.
     */
    @Keep
    data class RoomPKStatusDataBean(
        var pk_id: Int = 0,
        var remaining_time: Int = 0,//剩余时间
        var blue_score: Int = 0,
        var red_score: Int = 0,//红队分数
        var blue_ranking: List<PKUserInfoBean>? = null,//蓝队排行
        var red_ranking: List<PKUserInfoBean>? = null,//红队排行
    )
}
