package unnamed

import live.vopa.base.bean.RoomInfoBean
import live.vopa.base.bean.RoomUserInfoBean

/**
 * Maps a room-manage answer for the given [page]. Kind 3: a user_list page becomes the
 * administrators screen's paging model; rows convert as manager_list entries do, and a full page
 * (20, the size always requested) means a next page may follow.
 */
class ResultMapper(private val page: Int, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? {
        require(kind == 3) { "unknown kind $kind" }
        val bean = param as RoomUserInfoBean?
        val holder = RoomInfoBean().apply { manager_list = bean?.list.orEmpty() }
        val items = SeatLambdaDispatcher(1).invoke(holder) as List<*>
        val hasMore = items.size >= 20
        return ContactModel2(items, hasMore, if (hasMore) page + 1 else null, IdleLoadState.INSTANCE, true)
    }
}
