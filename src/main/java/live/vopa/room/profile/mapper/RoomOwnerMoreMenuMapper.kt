package live.vopa.room.profile.mapper

/** The "more" menu of the room owner card: its items and the server actions behind them. */
object RoomOwnerMoreMenuMapper {

    /**
     * Menu items in the order RoomUiUtils.resolveMenuResult and the click dispatch switch on.
     * id is the BottomMenuItem id a click comes back with.
     */
    enum class ItemId(val id: String) {
        REPORT("report"),
        ROOM_BLACKLIST("room_blacklist"),
        KICK_OUT("kick_out"),
        MANAGER("manager"),
        FOLLOW("follow"),
    }

    /** Action codes of the server's action list (matched lowercased, e.g. "room_blacklist_add"). */
    enum class MenuAction {
        REPORT,
        ROOM_BLACKLIST_ADD,
        ROOM_BLACKLIST_REMOVE,
        MANAGER_ADD,
        MANAGER_REMOVE,
        FOLLOW,
        UNFOLLOW,
    }
}
