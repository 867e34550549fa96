/*
 * Room event identified only by roomId: equality and hashing both use the room id alone, and
 * toString renders ShowRanking(roomId=...).
 */
package unnamed;

public final class ShowRankingKey implements RoomEvent {

    public final String roomId;


    public ShowRankingKey(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same-instance case returns true before any id comparison.
        if (this != obj) {
            if (obj instanceof ShowRankingKey) {
                ShowRankingKey o = (ShowRankingKey) obj;
                if (roomId.equals(o.roomId))
                    return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return roomId.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat("ShowRanking(roomId=", roomId, ")");
    }
}
