package live.vopa.base.bean

/**
 * A room's charm or wealth ranking: the podium (topList, may be empty) and the ranked list.
 */
class CharmRankingResp {
    var topList: List<ListsBean?>? = null
    var lists: List<ListsBean?>? = null

    /** One ranked user with their shown id (possibly a "good number") and formatted score. */
    class ListsBean {
        var user_id: String? = null
        var rank: Int = 0
        var nickname: String? = null
        var head_picture: String? = null
        var displayCode: String? = null
        var isGoodNumber: Boolean = false
        var number_format: String? = null
        var number: String? = null
        var special: UserSpecialBean? = null
    }
}
