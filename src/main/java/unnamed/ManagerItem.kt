package unnamed

/**
 * One entry of a room's manager list (RoomInfoBean.manager_list). role is the manager type
 * (1 administrator, 2 super administrator, 3 MC); complainEnabled and wantEnabled are the
 * is_complain and is_want capabilities.
 */
data class ManagerItem(
    @JvmField val userId: String,
    @JvmField val displayId: String,
    @JvmField val nickname: String,
    @JvmField val avatar: String?,
    @JvmField val avatarDecoration: String?,
    @JvmField val nicknameDecoration: String?,
    @JvmField val role: Int,
    @JvmField val complainEnabled: Boolean,
    @JvmField val wantEnabled: Boolean,
) {
    companion object {
        /** A set bit in mask keeps the current value: 128 complainEnabled, 256 wantEnabled. */
        @JvmStatic
        fun copy(item: ManagerItem, complainEnabled: Boolean, wantEnabled: Boolean, mask: Int) = item.copy(
            complainEnabled = if (mask and 128 != 0) item.complainEnabled else complainEnabled,
            wantEnabled = if (mask and 256 != 0) item.wantEnabled else wantEnabled,
        )
    }
}
