/*
 * Bundles a nullable count, a group party title and FriendCardInfo.
 */
package live.vopa.base.bean

data class IndexBaseInfo(
    val remain_match_count:Int?,//// 剩余匹配次数
    val group_party_title:String?,
    val friend_card_info: FriendCardInfo?,
) {
}
