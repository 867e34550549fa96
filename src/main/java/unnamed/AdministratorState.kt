package unnamed

import live.vopa.room.settings.administrators.RoomAdministratorsContacts

/**
 * State of the room administrators screen: which list it edits ([mode]), the search [query], the
 * main list's paging, the administrator counts (candidates mode; null until the manager list
 * loaded) with that list's load state, and the user whose write is pending (null: none).
 */
data class AdministratorState(
    @JvmField val mode: RoomAdministratorsContacts.Mode,
    @JvmField val query: String,
    @JvmField val paging: ContactModel2,
    @JvmField val capacity: RoomAdministratorCapacity?,
    @JvmField val managersLoadState: LoadState,
    @JvmField val writingUserId: String?,
) {
    companion object {
        /**
         * For Java callers: a copy with the given values, except where the mask keeps the current
         * one: bit 2 the query, 4 the paging, 8 the capacity, 16 the managers' load state, 32 the
         * pending write. The mode always stays.
         */
        @JvmStatic
        fun copy(
            s: AdministratorState,
            query: String?,
            paging: ContactModel2?,
            capacity: RoomAdministratorCapacity?,
            managersLoadState: LoadState?,
            writingUserId: String?,
            mask: Int,
        ): AdministratorState = s.copy(
            query = if (mask and 2 != 0) s.query else query!!,
            paging = if (mask and 4 != 0) s.paging else paging!!,
            capacity = if (mask and 8 != 0) s.capacity else capacity,
            managersLoadState = if (mask and 16 != 0) s.managersLoadState else managersLoadState!!,
            writingUserId = if (mask and 32 != 0) s.writingUserId else writingUserId,
        )
    }
}
