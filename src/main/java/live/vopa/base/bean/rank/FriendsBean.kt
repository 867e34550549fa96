/*
 * Holds one page of friend entries, with the total count and paging numbers.
 */
package live.vopa.base.bean.rank

import unnamed.FieldKey

data class FriendsBean(
    @FieldKey("list")
    val list: List<FriendUsers>,
    @FieldKey("total")
    val total: Int,
    @FieldKey("page")
    val page: Int,
    @FieldKey("page_size")
    val pageSize: Int,
)
