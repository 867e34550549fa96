package unnamed

/**
 * The room managers section. canManage is true for room hosts and super managers; expanded is
 * the grid's expanded state; removingUserId is the manager whose removal is in flight. The section
 * counts as loaded once a room's limit (12 or 13) is known.
 */
data class RoomManagers(
    @JvmField val items: List<ManagerListItem> = emptyList(),
    @JvmField val maxMembers: Int = 0,
    @JvmField val canManage: Boolean = false,
    @JvmField val expanded: Boolean = false,
    @JvmField val removingUserId: String? = null,
) {
    @JvmField
    val loaded: Boolean = maxMembers > 0

    companion object {
        /**
         * A set bit in mask keeps the current value: 1 items, 2 maxMembers, 4 canManage,
         * 8 expanded, 16 removingUserId.
         */
        @JvmStatic
        fun copy(managers: RoomManagers, items: List<ManagerListItem>?, expanded: Boolean, removingUserId: String?, mask: Int) =
            RoomManagers(
                if (mask and 1 != 0 || items == null) managers.items else items,
                managers.maxMembers,
                managers.canManage,
                if (mask and 8 != 0) managers.expanded else expanded,
                if (mask and 16 != 0) managers.removingUserId else removingUserId,
            )
    }
}
