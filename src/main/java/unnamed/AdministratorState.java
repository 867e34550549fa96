package unnamed;

import java.util.Objects;

import live.vopa.room.settings.administrators.RoomAdministratorsContacts;

/**
 * State of the room administrators screen: which list it edits ([mode]), the search [query], the
 * main list's paging, the administrator counts (candidates mode; null until the manager list
 * loaded) with that list's load state, and the user whose write is pending (null: none).
 */
public final class AdministratorState {
    public final RoomAdministratorsContacts.Mode mode;
    public final String query;
    public final ContactModel2 paging;
    public final RoomAdministratorCapacity capacity;
    public final LoadState managersLoadState;
    public final String writingUserId;

    public AdministratorState(RoomAdministratorsContacts.Mode mode, String query, ContactModel2 paging,
            RoomAdministratorCapacity capacity, LoadState managersLoadState, String writingUserId) {
        this.mode = mode;
        this.query = query;
        this.paging = paging;
        this.capacity = capacity;
        this.managersLoadState = managersLoadState;
        this.writingUserId = writingUserId;
    }

    /**
     * A copy with the given values, except where the mask keeps the current one: bit 2 the query,
     * 4 the paging, 8 the capacity, 16 the managers' load state, 32 the pending write. The mode
     * always stays.
     */
    public static AdministratorState copy(AdministratorState s, String query, ContactModel2 paging,
            RoomAdministratorCapacity capacity, LoadState managersLoadState, String writingUserId, int mask) {
        return new AdministratorState(s.mode,
                (mask & 2) != 0 ? s.query : query,
                (mask & 4) != 0 ? s.paging : paging,
                (mask & 8) != 0 ? s.capacity : capacity,
                (mask & 16) != 0 ? s.managersLoadState : managersLoadState,
                (mask & 32) != 0 ? s.writingUserId : writingUserId);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AdministratorState)) return false;
        AdministratorState other = (AdministratorState) o;
        return mode == other.mode && Objects.equals(query, other.query) && Objects.equals(paging, other.paging)
                && Objects.equals(capacity, other.capacity) && Objects.equals(managersLoadState, other.managersLoadState)
                && Objects.equals(writingUserId, other.writingUserId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mode, query, paging, capacity, managersLoadState, writingUserId);
    }
}
