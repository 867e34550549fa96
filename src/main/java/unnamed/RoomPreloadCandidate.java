/*
 * A value object keyed by a room id. Equality and hashing use only roomId, and toString prints
 * fixed values for locked, backgroundUrl and coverUrl.
 */
package unnamed;

public final class RoomPreloadCandidate {
    public final String roomId;

    public RoomPreloadCandidate(String roomId) {
        // getClass throws NullPointerException on a null id, so roomId is never null and hashCode
        // can call it directly.
        roomId.getClass();
        this.roomId = roomId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof RoomPreloadCandidate)) {
                return false;
            }
            // Two candidates are equal exactly when their room ids match; identity returns true
            // early.
            if (!Equality.equal(this.roomId, ((RoomPreloadCandidate) o).roomId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return FragmentTransactions.mix(this.roomId.hashCode() * 31, 961, false);
    }

    @Override
    public final String toString() {
        return HashUtils.format("RoomPreloadCandidate(roomId=", this.roomId, ", locked=false, backgroundUrl=null, coverUrl=null)");
    }
}
