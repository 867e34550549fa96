/*
 * Carries a compact Serializable room summary: ids and online count as longs, display strings, two
 * int flags, and a reason and message string for when entry is not possible. All members are
 * matching getters and setters with no logic, so absent values stay 0 or null.
 */
package live.vopa.base.bean;

import java.io.Serializable;

public class RoomMeBean implements Serializable{
    /**
     * The ids and count are longs, unlike the int room_code in RoomInfoBean. Narrowing them with
     * (int) silently loses values above 2147483647.
     */
    private long room_id;
    private long room_code;
    private long online_count;

    private String room_name;
    private String room_label;
    private String cannot_enter_reason;
    private String cannot_enter_message;
    private String room_cover;

    /**
     * locked and can_enter are ints that default to 0. Nothing links them to the two cannot_enter
     * strings, which may be null whatever can_enter holds.
     */
    private int locked;
    private int can_enter;

    public int getCan_enter() {
        return can_enter;
    }

    public void setCan_enter(int can_enter) {
        this.can_enter = can_enter;
    }

    public String getCannot_enter_message() {
        return cannot_enter_message;
    }

    public void setCannot_enter_message(String cannot_enter_message) {
        this.cannot_enter_message = cannot_enter_message;
    }

    public String getCannot_enter_reason() {
        return cannot_enter_reason;
    }

    public void setCannot_enter_reason(String cannot_enter_reason) {
        this.cannot_enter_reason = cannot_enter_reason;
    }

    public long getOnline_count() {
        return online_count;
    }

    public void setOnline_count(long online_count) {
        this.online_count = online_count;
    }

    public String getRoom_cover() {
        return room_cover;
    }

    public void setRoom_cover(String room_cover) {
        this.room_cover = room_cover;
    }

    public long getRoom_code() {
        return room_code;
    }

    public void setRoom_code(long room_code) {
        this.room_code = room_code;
    }

    public long getRoom_id() {
        return room_id;
    }

    public void setRoom_id(long room_id) {
        this.room_id = room_id;
    }

    public String getRoom_label() {
        return room_label;
    }

    public void setRoom_label(String room_label) {
        this.room_label = room_label;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public int getLocked() {
        return locked;
    }

    public void setLocked(int locked) {
        this.locked = locked;
    }


}
