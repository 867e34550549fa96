package live.vopa.base.bean

//0-普通成员 1-管理员 2-超级管理员 3-房主 4官方
enum class RoomRole(val roleValue: Int) {
    /**
     * Declaration order matches roleValue, but compare by roleValue, not by ordinal.
     */
    ROOM_NORMAL(0), ROOM_MANAGER(1), ROOM_SUPER_MANAGER(2), ROOM_HOST(3), ROOM_OFFICE(4)
}
