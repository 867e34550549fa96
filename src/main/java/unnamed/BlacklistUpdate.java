package unnamed;

import java.util.Objects;

/**
 * State of the room blacklist screen: the list's paging [state] and the user whose removal is
 * pending (null: none; the list is disabled meanwhile).
 */
public final class BlacklistUpdate {
    public final ContactModel2 state;
    public final String removingUserId;

    public BlacklistUpdate(ContactModel2 state, String removingUserId) {
        this.state = state;
        this.removingUserId = removingUserId;
    }

    /** The same pending removal with new paging. */
    public static BlacklistUpdate withState(BlacklistUpdate update, ContactModel2 state) {
        return new BlacklistUpdate(state, update.removingUserId);
    }

    /** The paging, as the screen's collector names it. */
    public ContactModel2 getOther() {
        return state;
    }

    /** The pending removal's user, as the screen's collector names it. */
    public String getProcessingId() {
        return removingUserId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BlacklistUpdate)) return false;
        BlacklistUpdate other = (BlacklistUpdate) o;
        return state.equals(other.state) && Objects.equals(removingUserId, other.removingUserId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(state, removingUserId);
    }
}
