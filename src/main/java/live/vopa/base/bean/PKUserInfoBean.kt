package live.vopa.base.bean

/**
 * class: PK对战人员信息
 * user_id: 用户ID
 * score: 分数
 */
data class PKUserInfoBean(
        var user_id: Int = 0,
        var score: Int = 0,
        var nickname: String? = null,
        var avatar: String? = null,
        var sex: Int = 0)
