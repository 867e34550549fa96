/*
 * Mutable bean holding seven snake_case fields, each with its own getter and setter. It can be
 * built with all values at once or empty and then filled in through the setters. No field is
 * validated, so any of them may be null, and apply_type may be any int.
 */
package live.vopa.base.event;

public class PulseInviteEvent {
    private String apply_id;
    private int apply_type;
    private String gift_id;
    private String to_user_id;
    private String user_head_picture;
    private String user_id;
    private String user_nickname;

    /**
     * The parameter order differs from the field declaration order (user_id comes second and
     * user_head_picture last); the six Strings are easy to swap at a call site without any error.
     */
    public PulseInviteEvent(String apply_id, String user_id, String user_nickname, String to_user_id, String gift_id,
            int apply_type, String user_head_picture) {
        this.apply_id = apply_id;
        this.user_id = user_id;
        this.user_nickname = user_nickname;
        this.to_user_id = to_user_id;
        this.gift_id = gift_id;
        this.apply_type = apply_type;
        this.user_head_picture = user_head_picture;
    }

    public String getApply_id() {
        return this.apply_id;
    }

    public int getApply_type() {
        return this.apply_type;
    }

    public String getGift_id() {
        return this.gift_id;
    }

    public String getTo_user_id() {
        return this.to_user_id;
    }

    public String getUser_head_picture() {
        return this.user_head_picture;
    }

    public String getUser_id() {
        return this.user_id;
    }

    public String getUser_nickname() {
        return this.user_nickname;
    }

    public void setApply_id(String apply_id) {
        this.apply_id = apply_id;
    }

    public void setApply_type(int apply_type) {
        this.apply_type = apply_type;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public void setTo_user_id(String to_user_id) {
        this.to_user_id = to_user_id;
    }

    public void setUser_head_picture(String user_head_picture) {
        this.user_head_picture = user_head_picture;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    /**
     * Leaves every String null and apply_type at 0.
     */
    public PulseInviteEvent() {
    }
}
