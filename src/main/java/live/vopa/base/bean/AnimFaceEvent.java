/*
 * A plain holder for a user id, a room id and the animation fields that AnimFaceBean also
 * declares: special_*, pit_*, picture, sort, price, show_time and interval_time. It has no path or
 * geometry. The class contains only getters and setters with no checks, so every string stays null
 * and interval_time stays 0 until a setter runs.
 */
package live.vopa.base.bean;

public class AnimFaceEvent {

    /**
     * user_id and room_id are the only fields here that AnimFaceBean does not have.
     */
    private String user_id;

    private String room_id;

    private String special_running;

    private String special_start;

    private String special_end;

    private String pit_start;

    private String pit_end;

    private String picture;

    private String sort;

    private String price;

    private String show_time;

    /**
     * interval_time is the only numeric field; price and sort are strings here, as in
     * AnimFaceBean.
     */
    private int interval_time;

    public int getInterval_time() {
        return interval_time;
    }

    public String getPicture() {
        return picture;
    }

    public String getPit_end() {
        return pit_end;
    }

    public String getPit_start() {
        return pit_start;
    }

    public String getPrice() {
        return price;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getShow_time() {
        return show_time;
    }

    public String getSort() {
        return sort;
    }

    public String getSpecial_end() {
        return special_end;
    }

    public String getSpecial_running() {
        return special_running;
    }

    public String getSpecial_start() {
        return special_start;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setInterval_time(int interval_time) {
        this.interval_time = interval_time;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPit_end(String pit_end) {
        this.pit_end = pit_end;
    }

    public void setPit_start(String pit_start) {
        this.pit_start = pit_start;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setShow_time(String show_time) {
        this.show_time = show_time;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setSpecial_end(String special_end) {
        this.special_end = special_end;
    }

    public void setSpecial_running(String special_running) {
        this.special_running = special_running;
    }

    public void setSpecial_start(String special_start) {
        this.special_start = special_start;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
