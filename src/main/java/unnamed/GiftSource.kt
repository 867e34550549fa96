package unnamed

import kotlinx.coroutines.flow.Flow
import live.vopa.base.bean.GiftBackResp
import live.vopa.base.net.State

/** The gift tab's settings: its category, the room (or "0" in a private chat), the recipient and scene. */
typealias GiftTabConfig = RoomConfig

/** Which gift list to load: a tab's category, in a room, for a recipient. */
data class GiftListRequest(val categoryId: Int, val roomId: String?, val userId: String?)

/** Where a gift tab's list comes from; [isUpdate] asks for a fresh load instead of a kept one. */
fun interface GiftSource {
    fun loadFlow(request: GiftListRequest, isUpdate: Boolean): Flow<State<GiftBackResp>>
}
