/*
 * Bean describing how a room-join entry is presented, with URLs for a ride and a sound. show_type
 * is meant to hold one of the three TYPE_ constants, but the setter accepts any int.
 */
package live.vopa.base.event;

public class RoomJoinMountModel {
    public static final int TYPE_FULL_SCREEN = 2;
    public static final int TYPE_PUBLIC_SCREEN = 1;
    public static final int TYPE_WELCOME = 3;
    private String ride_url;
    private String room_id;
    /**
     * Defaults to 0, which matches none of the TYPE_ constants until set.
     */
    private int show_type;
    private String sound_url;
    private String user_id;

    public String getRide_url() {
        return this.ride_url;
    }

    public String getRoom_id() {
        return this.room_id;
    }

    public int getShow_type() {
        return this.show_type;
    }

    public String getSound_url() {
        return this.sound_url;
    }

    public String getUser_id() {
        return this.user_id;
    }

    public void setRide_url(String ride_url) {
        this.ride_url = ride_url;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }

    public void setSound_url(String sound_url) {
        this.sound_url = sound_url;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
