package live.vopa.base.bean

/**
 * class: PK状态信息
 * pk_id: PKID
 * status: 本次PK进行的阶段
 * remaining_time: 距离下一个阶段倒计时开始的时间
 * action: 动作
 * blue_score: 蓝色队最后的积分
 * red_score: 红色队最后的积分
 * blue_ranking: 蓝色队积分榜
 * red_ranking: 红色队积分榜
 */
data class PKStatusBean(
        var pk_id: Int = 0,
        var status: String? = null,
        var remaining_time: Int = 0,
        var action: String? = null,
        var blue_score: Int = 0,
        var red_score: Int = 0,
        var blue_ranking: MutableList<PKUserInfoBean>? = null,
        var red_ranking: MutableList<PKUserInfoBean>? = null
)
