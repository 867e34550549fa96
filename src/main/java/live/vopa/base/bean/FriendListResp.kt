/*
 * Holds one page of a friend list: Friend entries plus Meta paging values, with every field
 * defaulted so an empty response can be built. A Friend's identity is its effective id from
 * getUserId, so equals and hashCode ignore all other fields.
 */
package live.vopa.base.bean

data class FriendListResp(
    var head: List<Any> = listOf(),
    var list: List<Friend> = arrayListOf(),
    var meta: Meta = Meta()
) {
    data class Friend(
        var age: Int = 0,
        var birthday: String = "",
        var emchat_username: String = "",
        var friend_id: Int = 0,
        var user_id: Int = 0,
        var head_picture: String = "",
        var level_icon: String = "",
        var nickname: String = "",
        var followed_user: String = "",
        var nobility: Int = 0,
        var nobility_icon: String = "",
        var rank_id: Int = 0,
        var rank_info: RankInfo = RankInfo(),
        var sex: Int = 0,
        var localCheck: Boolean = false,
        var signature: String = "",
        var user_code: Int = 0
    ) {
        /**
         * Declared in the body, so copy and toString leave this flag out.
         */
        var isChecked = false
        // 有user_id的时候，返回的是user_id，没有的时候才会去拿friend_id
        fun getUserId():Int{
            return if (user_id == 0) friend_id else user_id
        }
        override fun equals(other: Any?): Boolean {
            if (other == null) return false
            if (other !is Friend) return false
            // Only the effective id is compared: an entry with user_id 0 and friend_id 7 equals
            // one with user_id 7, so a set keeps one of them.
            return other.getUserId() == getUserId()
        }

        override fun hashCode(): Int {
            return getUserId()
        }

        data class RankInfo(
            var nobility_id: String = "",
            var nobility_name: String = "",
            var picture: String = "",
            var rank_id: String = "",
            var rank_name: String = ""
        )
    }

    data class Meta(
        var limit: Int = 0,
        var next: Any? = Any(),
        var page: Int = 0
    )
}
