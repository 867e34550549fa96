/*
 * Models a paged list of users: paging data in MetaBean and the entries in ListBean. Two ListBean
 * entries count as equal when their user_id matches, whatever their other fields hold. A header
 * flag picks itemType, so a sectioned adapter can tell header rows (-99) from content rows (-100).
 * toUserHomeResp copies an entry into a UserHomeResp, picking the first usable id.
 */
package live.vopa.base.bean

import com.chad.library.adapter.base.entity.SectionEntity
import java.io.Serializable
import java.util.ArrayList
import java.util.Objects
import unnamed.NameUtils as ExceptionUtils

class FriendBean : Serializable {
    val total: String? = null
    var meta: MetaBean? = null
    val online_count: String? = null
    var head: List<*>? = null
    /**
     * Starts as an empty list, but can still be set to null.
     */
    var list: List<ListBean>? = ArrayList()

    class MetaBean : Serializable{
        var limit = 0
        var page = 0
        var next: Any? = null

    }

    class ListBean : Serializable, SectionEntity {
        var user_id: String? = null
        var friend_id: String? = null
        var remarks: String? = null
        var head_picture: String? = null
        var followed_user: Int = 0
        var localHeader: String? = null
        var localCheck: Boolean = false

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing javaClass means a subclass instance never equals a ListBean; two entries
            // that both have a null user_id are equal.
            if (other == null || javaClass != other.javaClass) return false
            val listBean = other as ListBean
            return user_id == listBean.user_id
        }

        override fun hashCode(): Int {
            // Hashes user_id alone so that it agrees with equals.
            return Objects.hash(user_id)
        }

        override val isHeader: Boolean get() {
            return isHeaderValue
        }
        /**
         * Starts false and changes only through setIsLocalHeader.
         */
        private var isHeaderValue = false

        fun setLocalHeader() {
            // Reads nickname at the moment of the call, so it must run after nickname is set;
            // later changes to nickname are not picked up.
            this.localHeader = "${ExceptionUtils.headerOf(nickname)}"
        }
        fun getIsLocalHeader(): Boolean {
            return isHeader
        }
        fun setIsLocalHeader(isLocalHeader: Boolean) {
            this.isHeaderValue = isLocalHeader
        }
        override val itemType: Int get() {
            return if (isHeader) {
                -99
            } else {
                -100
            }
        }
        var group_role: String? = null
        var sex: Int = 0
        var emchat_username: String? = null
        var level_icon: String? = null
        var nobility_icon: String? = null
        var wealth_icon: String? = null
        var charm_icon: String? = null
        var is_friend: Int = 0
        var isIs_follow = false
        var blocked: Int = 0
        var age: Int = 0
        var user_code: String? = null
        var signature: String? = null
        var bg_picture: String? = null
        var offline_time: Int = 0
        var rank_info: RankInfo? = null
        var special: UserSpecialBean? = null

        var isSelected: Boolean = false
        var nickname: String? = null
    }
}

fun FriendBean.ListBean.toUserHomeResp(): UserHomeResp {
    // Binding `this` to `it` lets the apply block below reach the list entry; the lambdas inside
    // takeIf have their own `it`, which is the candidate string.
    val it = this
    return UserHomeResp().apply {
        // If user_id is non-empty it is used, otherwise friend_id if non-empty, otherwise
        // followed_user as text. For example, user_id "", friend_id null and followed_user 0 give
        // "0".
        userId = it.user_id.takeIf { !it.isNullOrEmpty() }
            ?: it.friend_id.takeIf { !it.isNullOrEmpty() }
                    ?: it.followed_user.toString()
        userCode = it.user_code
        nickname = it.nickname
        headPicture = it.head_picture
        signature = it.signature
        sex = it.sex.toString()
        special = it.special
        follow = if (it.isIs_follow) 1 else 0
        // Only the value 1 marks the user as blocked; 0 or 2 give false.
        isBlack = it.blocked == 1
        offlineTime = it.offline_time
        // 用户等级
        rankInfo = RankInfoBean().apply {
            // The new RankInfoBean gets only the wealth icon.
            basics_icon = it.wealth_icon
        }

        charmInfo = CharmInfoBean().apply {
            basics_icon = it.charm_icon
        }
    }
}
