package live.vopa.base.bean

/**
 * One mic session's income in a room: who sat (user), when they went on and off the mic (seconds
 * since the epoch), and the log id that opens its detail.
 */
class MicMoneyListBean {
    var id: Long? = null
    var on_time: Int = 0
    var down_time: Long = 0
    var user: MicMoneyUser? = null
}

/** The user of a mic income row: avatar, nickname, shown id (code) and dress-up. */
class MicMoneyUser {
    var avatar: String? = null
    var nickname: String? = null
    var code: String? = null
    var special: UserSpecialBean? = null
}
