package live.vopa.base.bean

/** The gifts one mic session earned: a row per sender, and the session's coin total. */
class MicMoneyDetailBean {
    var list: ArrayList<ListBean>? = null
    var total_coin: Long = 0

    /** A sender's coins; is_holder 1 marks the room's host. */
    class ListBean {
        var user: MicMoneyUser? = null
        var coin: Long = 0
        var is_holder: Int = 0
    }
}
