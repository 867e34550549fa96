/*
 * Gift-tab effect that carries only a room id. Equality and hashing depend on that id alone, and
 * toString labels the value HideComboButton.
 */
package unnamed;

/**
 * @property roomId 房间 id
 */
public final class RoomIdHolder implements GiftTabEffect {
    
    public final String roomId;
    
    public RoomIdHolder(String str) {
        roomId = str;
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RoomIdHolder) {
                RoomIdHolder other = (RoomIdHolder) obj;
                // roomId is dereferenced without a check, so a null id on this object throws here.
                if (roomId.equals(other.roomId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Consistent with equals because both use only roomId.
        return roomId.hashCode();
    }
    
    @Override
    public final String toString() {
        return HashUtils.concat("HideComboButton(roomId=", roomId, ")");
    }
}
