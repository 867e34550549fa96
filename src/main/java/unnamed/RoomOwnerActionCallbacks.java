/*
 * Bundles eight room owner action handlers into one value object with field-wise equality, hashing
 * and a readable toString. Six handlers are Action2 instances compared with equals. The two mic
 * handlers are RoomOwnerInfoSource instances compared by reference.
 */
package unnamed;

/**
 * Callbacks for room owner actions.
 */
public final class RoomOwnerActionCallbacks {

    public final Action2 onFollowClicked;
    public final Action2 onChatClicked;
    public final Action2 onGiftClicked;
    public final Action2 onInviteSeatClicked;
    public final Action2 onSeatDownClicked;
    public final RoomOwnerInfoSource onMicCloseClicked;
    public final RoomOwnerInfoSource onMicOpenClicked;
    public final Action2 onKickOutRoomClicked;

    /**
     * Every argument must be non-null: hashCode calls hashCode on every field, and equals calls
     * equals on the six Action2 fields, with no null checks.
     */
    public RoomOwnerActionCallbacks(Action2 onFollowClicked,
                                    Action2 onChatClicked,
                                    Action2 onGiftClicked,
                                    Action2 onInviteSeatClicked,
                                    Action2 onSeatDownClicked,
                                    RoomOwnerInfoSource onMicCloseClicked,
                                    RoomOwnerInfoSource onMicOpenClicked,
                                    Action2 onKickOutRoomClicked) {
        this.onFollowClicked = onFollowClicked;
        this.onChatClicked = onChatClicked;
        this.onGiftClicked = onGiftClicked;
        this.onInviteSeatClicked = onInviteSeatClicked;
        this.onSeatDownClicked = onSeatDownClicked;
        this.onMicCloseClicked = onMicCloseClicked;
        this.onMicOpenClicked = onMicOpenClicked;
        this.onKickOutRoomClicked = onKickOutRoomClicked;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference is equal at once. Otherwise the argument must be a
        // RoomOwnerActionCallbacks, and the fields are compared in declaration order, stopping at
        // the first mismatch.
        if (this != o) {
            if (o instanceof RoomOwnerActionCallbacks) {
                RoomOwnerActionCallbacks that = (RoomOwnerActionCallbacks) o;
                if (this.onFollowClicked.equals(that.onFollowClicked)) {
                    if (this.onChatClicked.equals(that.onChatClicked)) {
                        if (this.onGiftClicked.equals(that.onGiftClicked)) {
                            if (this.onInviteSeatClicked.equals(that.onInviteSeatClicked)) {
                                if (this.onSeatDownClicked.equals(that.onSeatDownClicked)) {
                                    // The mic handlers count as equal only when they are the same
                                    // object, so two distinct RoomOwnerInfoSource instances make
                                    // the whole comparison false.
                                    if (this.onMicCloseClicked != that.onMicCloseClicked) {
                                        return false;
                                    }

                                    if (this.onMicOpenClicked != that.onMicOpenClicked) {
                                        return false;
                                    }

                                    if (this.onKickOutRoomClicked.equals(that.onKickOutRoomClicked)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Reached for null, for another type, or for any Action2 mismatch.
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order as h = h * 31 + next, starting from
        // onFollowClicked, with int overflow. For example, hashes 1, 2 and 3 for follow, chat and
        // gift give 1*31+2=33, then 33*31+3=1026, before the remaining five fields are folded in
        // the same way.
        return this.onKickOutRoomClicked.hashCode()
                + (
                (this.onMicOpenClicked.hashCode()
                        + (
                        (this.onMicCloseClicked.hashCode()
                                + (
                                (this.onSeatDownClicked.hashCode()
                                        + (
                                        (this.onInviteSeatClicked.hashCode()
                                                + ((this.onGiftClicked.hashCode() + (this.onChatClicked.hashCode() + this.onFollowClicked.hashCode() * 31) * 31) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Prints every field by its own toString, in declaration order.
        return "RoomOwnerActionCallbacks(onFollowClicked=" + this.onFollowClicked + ", onChatClicked=" + this.onChatClicked + ", onGiftClicked=" + this.onGiftClicked + ", onInviteSeatClicked=" + this.onInviteSeatClicked + ", onSeatDownClicked=" + this.onSeatDownClicked + ", onMicCloseClicked=" + this.onMicCloseClicked + ", onMicOpenClicked=" + this.onMicOpenClicked + ", onKickOutRoomClicked=" + this.onKickOutRoomClicked + ")";
    }
}
