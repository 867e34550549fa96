/*
 * Models the message that announces a user joining a room. Every JSON key is mapped to a camelCase
 * field through Gson annotations, with nested wealth, charm and special objects. Accessors only
 * store or return fields, so absent keys leave references null and primitive ints 0.
 */
package live.vopa.base.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 房间人进入消息
 */
public class RoomUserJoinModel {

    public static final int SHOW_TYPE_OLD = 1;
    public static final int SHOW_TYPE_NEW = 2;
    /**
     * Each annotation fixes the JSON key, so a Java field can be renamed without changing the
     * message format. Only the annotation strings have to match the incoming keys.
     */
    @SerializedName("room_id")
    private String roomId;
    @SerializedName("color")
    private String color;

    @SerializedName("user_id")
    private String userId;
    @SerializedName("nobility_icon")
    private String nobilityIcon;
    @SerializedName("rank_icon")
    private String rankIcon;
    @SerializedName("wealth")
    private RoomUserWealthBean wealth;
    @SerializedName("charm")
    private RoomUserCharmBean charm;
    /**
     * isCp is a boxed Integer, unlike the other numeric fields, so it stays null when is_cp is
     * missing. An expression such as getIsCp() == 1 then throws NullPointerException while
     * unboxing.
     */
    @SerializedName("is_cp")
    private Integer isCp;
    @SerializedName("background")
    private String background;
    @SerializedName("message")
    private String message;

    /**
     * user_is_new and room_role are primitive ints, so a missing key and a value of 0 look the
     * same.
     */
    @SerializedName("user_is_new")
    private int user_is_new;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("room_role")
    private int room_role;
    /**
     * Uses the same UserSpecialBean type as the member entries in RoomInfoBean.ManagerListBean.
     */
    @SerializedName("special")
    private UserSpecialBean special;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public UserSpecialBean getSpecial() {
        return special;
    }

    public void setSpecial(UserSpecialBean special) {
        this.special = special;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNobilityIcon() {
        return nobilityIcon;
    }

    public void setNobilityIcon(String nobilityIcon) {
        this.nobilityIcon = nobilityIcon;
    }

    public RoomUserWealthBean getWealth() {
        return wealth;
    }

    public void setWealth(RoomUserWealthBean wealth) {
        this.wealth = wealth;
    }

    public RoomUserCharmBean getCharm() {
        return charm;
    }

    public void setCharm(RoomUserCharmBean charm) {
        this.charm = charm;
    }

    public Integer getIsCp() {
        return isCp;
    }

    public void setIsCp(Integer isCp) {
        this.isCp = isCp;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getUser_is_new() {
        return user_is_new;
    }

    public void setUser_is_new(int user_is_new) {
        this.user_is_new = user_is_new;
    }


    public int getRoom_role() {
        return room_role;
    }

    public void setRoom_role(int room_role) {
        this.room_role = room_role;
    }
}
