/*
 * Carries a room id and a special value as plain strings, with unchecked getters and setters and
 * null defaults.
 */
package live.vopa.base.event;

public class StagePropertyEvent {

    private String roomId;
    private String special;

    public String getRoomId() {
        return this.roomId;
    }

    public String getSpecial() {
        return this.special;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSpecial(String special) {
        this.special = special;
    }
}
