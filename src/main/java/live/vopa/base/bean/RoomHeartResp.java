/*
 * Holds one room response: the user's presence flags, room identifiers and a seat list, exposed
 * through plain getters and setters. getSeatRevision and getSeats implement RoomSeatSnapshot, so
 * code written against that interface can read the seats and their revision from this object.
 */
package live.vopa.base.bean;

import java.util.List;

public class RoomHeartResp implements RoomSeatSnapshot {

    private String desc;
    private int is_in_room;
    private int is_in_ry_room;
    private int is_quit;
    private String pitNumber;
    private String room_id;
    private int room_type;
    /**
     * seatRevision and wheat are boxed, so they stay null when never set, while the int fields
     * start at 0. Unboxing a null one into a long or int throws NullPointerException.
     */
    private Long seatRevision;
    private List<RoomUpWheatSeatBean> seats;
    private String user_id;
    private Integer wheat;

    public String getDesc() {
        return desc;
    }

    public int getIs_in_room() {
        return is_in_room;
    }

    public int getIs_in_ry_room() {
        return is_in_ry_room;
    }

    public int getIs_quit() {
        return is_quit;
    }

    public String getPitNumber() {
        return pitNumber;
    }

    public String getRoom_id() {
        return room_id;
    }

    public int getRoom_type() {
        return room_type;
    }

    @Override
    public Long getSeatRevision() {
        return seatRevision;
    }

    @Override
    public List<RoomUpWheatSeatBean> getSeats() {
        return seats;
    }

    public String getUser_id() {
        return user_id;
    }

    public Integer getWheat() {
        return wheat;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIs_in_room(int is_in_room) {
        this.is_in_room = is_in_room;
    }

    public void setIs_in_ry_room(int is_in_ry_room) {
        this.is_in_ry_room = is_in_ry_room;
    }

    public void setIs_quit(int is_quit) {
        this.is_quit = is_quit;
    }

    public void setPitNumber(String pitNumber) {
        this.pitNumber = pitNumber;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setRoom_type(int room_type) {
        this.room_type = room_type;
    }

    public void setSeatRevision(Long seatRevision) {
        this.seatRevision = seatRevision;
    }

    /**
     * The list reference is stored as given, so later changes to that list show through getSeats.
     */
    public void setSeats(List<RoomUpWheatSeatBean> seats) {
        this.seats = seats;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setWheat(Integer wheat) {
        this.wheat = wheat;
    }
}
