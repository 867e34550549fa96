/*
 * Holds one room's details as a plain data object, with three Serializable nested types for the
 * room's label, its social group block, and the entries of its black list and manager list. No
 * method computes or validates anything: every getter returns exactly what was last stored through
 * a setter or by a parser. When Gson fills the object, each snake_case field name is used as its
 * JSON key, except in LabelInfoBean, where an annotation maps the key. Keys missing from the
 * source leave references null and numbers 0.
 */
package live.vopa.base.bean;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Implementing Serializable lets the whole room object be written with Java serialization. That
 * only succeeds if every non-null object it references is serializable too, which is why the
 * label, social and member types below also implement it.
 */
public class RoomInfoBean implements Serializable {

    private String bg_picture;
    /**
     * Kept as a single String rather than a list. Any structure inside it has to be parsed by the
     * caller.
     */
    private String chatrooms;
    private String cover_picture;
    /**
     * Cover picture, greeting, playing text and room name each come as a String value paired with
     * an int status and an int forbid time. These ints default to 0 when the source omits them, so
     * 0 cannot be told apart from a missing value.
     */
    private int cover_picture_forbid_time;
    private int cover_picture_status;
    /**
     * favorite and favorite_total are independent ints. Nothing here keeps the total consistent
     * when favorite is changed through its setter.
     */
    private int favorite;
    private int favorite_total;
    private String greeting;
    private int greeting_forbid_time;
    private int greeting_status;
    private String head_picture;
    /**
     * id, room_code and user_code are separate int identifiers. RoomMeBean carries room_code as a
     * long, so copying it here with an (int) cast silently drops the high bits of values above
     * 2147483647.
     */
    private int id;
    /**
     * is_password and is_show are ints rather than booleans, so callers compare them against
     * numbers themselves. An absent key leaves 0.
     */
    private int is_password;
    private int is_show;
    private int label_id;
    /**
     * The nested label object sits alongside the flat label_id and label_name fields. These are
     * independent copies, and setting one never updates the others.
     */
    private LabelInfoBean label_info;
    private String label_name;
    /**
     * An int, unlike the manager_list below; nothing here relates the two.
     */
    private int manager;
    private String nickname;
    /**
     * Stored as delivered next to is_password; no accessor checks one against the other.
     */
    private String password;
    private String playing;
    private int playing_forbid_time;
    private int playing_status;
    /**
     * popularity, today_money and week_money are Strings. Any arithmetic on them needs parsing
     * first, and Integer.parseInt throws NumberFormatException on null or non-digit text.
     */
    private String popularity;
    private int room_code;
    private String room_name;
    private int room_name_forbid_time;
    private int room_name_status;
    /**
     * sex is a raw int with no mapping defined in this class. The same holds for show_ball_game.
     */
    private int sex;
    private int show_ball_game;
    /**
     * Null when the source has no social_info object, so callers must check it before using its
     * getters.
     */
    private SocialInfoBean social_info;
    private String today_money;
    private String week_money;
    /**
     * user_code and user_id are ints here, but ManagerListBean.user_id is a String. For example,
     * Integer.valueOf(5).equals("5") is false, so convert one side before comparing.
     */
    private int user_code;
    private int user_id;
    private List<ManagerListBean> black_list;//房间黑名单结构
    private List<ManagerListBean> manager_list;//房间管理员
    /**
     * type_id and type_name are stored separately, and changing one does not touch the other.
     */
    private int type_id;
    private String type_name;

    public String getBg_picture() {
        return bg_picture;
    }

    public void setBg_picture(String bg_picture) {
        this.bg_picture = bg_picture;
    }

    public String getChatrooms() {
        return chatrooms;
    }

    public void setChatrooms(String chatrooms) {
        this.chatrooms = chatrooms;
    }

    public String getCover_picture() {
        return cover_picture;
    }

    public void setCover_picture(String cover_picture) {
        this.cover_picture = cover_picture;
    }

    public int getCover_picture_forbid_time() {
        return cover_picture_forbid_time;
    }

    public void setCover_picture_forbid_time(int cover_picture_forbid_time) {
        this.cover_picture_forbid_time = cover_picture_forbid_time;
    }

    public int getCover_picture_status() {
        return cover_picture_status;
    }

    public void setCover_picture_status(int cover_picture_status) {
        this.cover_picture_status = cover_picture_status;
    }

    public int getFavorite() {
        return favorite;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public int getFavorite_total() {
        return favorite_total;
    }

    public void setFavorite_total(int favorite_total) {
        this.favorite_total = favorite_total;
    }

    public String getGreeting() {
        return greeting;
    }

    public void setGreeting(String greeting) {
        this.greeting = greeting;
    }

    public int getGreeting_forbid_time() {
        return greeting_forbid_time;
    }

    public void setGreeting_forbid_time(int greeting_forbid_time) {
        this.greeting_forbid_time = greeting_forbid_time;
    }

    public int getGreeting_status() {
        return greeting_status;
    }

    public void setGreeting_status(int greeting_status) {
        this.greeting_status = greeting_status;
    }

    public String getHead_picture() {
        return head_picture;
    }

    public void setHead_picture(String head_picture) {
        this.head_picture = head_picture;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_password() {
        return is_password;
    }

    public void setIs_password(int is_password) {
        this.is_password = is_password;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public int getLabel_id() {
        return label_id;
    }

    public void setLabel_id(int label_id) {
        this.label_id = label_id;
    }

    public LabelInfoBean getLabel_info() {
        return label_info;
    }

    public void setLabel_info(LabelInfoBean label_info) {
        this.label_info = label_info;
    }

    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public int getManager() {
        return manager;
    }

    public void setManager(int manager) {
        this.manager = manager;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPlaying() {
        return playing;
    }

    public void setPlaying(String playing) {
        this.playing = playing;
    }

    public int getPlaying_forbid_time() {
        return playing_forbid_time;
    }

    public void setPlaying_forbid_time(int playing_forbid_time) {
        this.playing_forbid_time = playing_forbid_time;
    }

    public int getPlaying_status() {
        return playing_status;
    }

    public void setPlaying_status(int playing_status) {
        this.playing_status = playing_status;
    }

    public String getPopularity() {
        return popularity;
    }

    public void setPopularity(String popularity) {
        this.popularity = popularity;
    }

    public int getRoom_code() {
        return room_code;
    }

    public void setRoom_code(int room_code) {
        this.room_code = room_code;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public int getRoom_name_forbid_time() {
        return room_name_forbid_time;
    }

    public void setRoom_name_forbid_time(int room_name_forbid_time) {
        this.room_name_forbid_time = room_name_forbid_time;
    }

    public int getRoom_name_status() {
        return room_name_status;
    }

    public void setRoom_name_status(int room_name_status) {
        this.room_name_status = room_name_status;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getShow_ball_game() {
        return show_ball_game;
    }

    public void setShow_ball_game(int show_ball_game) {
        this.show_ball_game = show_ball_game;
    }

    public SocialInfoBean getSocial_info() {
        return social_info;
    }

    public void setSocial_info(SocialInfoBean social_info) {
        this.social_info = social_info;
    }

    public String getToday_money() {
        return today_money;
    }

    public void setToday_money(String today_money) {
        this.today_money = today_money;
    }

    public String getWeek_money() {
        return week_money;
    }

    public void setWeek_money(String week_money) {
        this.week_money = week_money;
    }

    public int getUser_code() {
        return user_code;
    }

    public void setUser_code(int user_code) {
        this.user_code = user_code;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Returns the stored list itself, or null if none was set. Adding to or removing from the
     * returned list changes this bean.
     */
    public List<ManagerListBean> getBlack_list() {
        return black_list;
    }

    public void setBlack_list(List<ManagerListBean> black_list) {
        this.black_list = black_list;
    }

    /**
     * Same behaviour as getBlack_list: there is no copy, and the result is null when unset.
     */
    public List<ManagerListBean> getManager_list() {
        return manager_list;
    }

    public void setManager_list(List<ManagerListBean> manager_list) {
        this.manager_list = manager_list;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    /**
     * Static, so instances can be created and deserialized without an enclosing RoomInfoBean.
     */
    public static class LabelInfoBean implements Serializable {

        private String label_icon;
        /**
         * The annotation makes Gson read and write this field under the key label_name. Renaming
         * the Java field keeps the mapping, but changing the annotation string breaks it.
         */
        @SerializedName("label_name")
        private String label_nameX;

        public String getLabel_icon() {
            return label_icon;
        }

        public void setLabel_icon(String label_icon) {
            this.label_icon = label_icon;
        }

        /**
         * Returns the value read from the label_name key of the nested label object, which can
         * differ from the outer RoomInfoBean.label_name.
         */
        public String getLabel_nameX() {
            return label_nameX;
        }

        public void setLabel_nameX(String label_nameX) {
            this.label_nameX = label_nameX;
        }
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    /**
     * A nested social block whose sociaty_no is an int. SociatyBoyBean keeps the same-named value
     * as a String.
     */
    public static class SocialInfoBean implements Serializable {

        private String description;
        private String logo;
        private String sociaty_name;
        private int sociaty_no;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getSociaty_name() {
            return sociaty_name;
        }

        public void setSociaty_name(String sociaty_name) {
            this.sociaty_name = sociaty_name;
        }

        public int getSociaty_no() {
            return sociaty_no;
        }

        public void setSociaty_no(int sociaty_no) {
            this.sociaty_no = sociaty_no;
        }
    }

    /**
     * Serves as the element type of both the black list and the manager list. Its int type field
     * is stored as delivered and not interpreted here.
     */
    public static class ManagerListBean implements Serializable{

        private String head_picture;
        private int type;
        private int user_code;
        /**
         * user_id is a String in this class, but an int in the enclosing RoomInfoBean.
         */
        private String user_id;
        private String nickname;
        private int sex;
        /**
         * Java serialization of an entry fails with NotSerializableException if a non-null special
         * value's class is not Serializable.
         */
        private UserSpecialBean special;
        /**
         * is_want and is_complain are plain ints that default to 0 when absent.
         */
        private int is_want;
        private int is_complain;

        /**
         * This is the only constructor, so an entry built in code starts with just the user id
         * set, all Strings null and all ints 0.
         */
        public ManagerListBean(String user_id) {
            this.user_id = user_id;
        }

        public String getHead_picture() {
            return head_picture;
        }

        public void setHead_picture(String head_picture) {
            this.head_picture = head_picture;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getUser_code() {
            return user_code;
        }

        public void setUser_code(int user_code) {
            this.user_code = user_code;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public UserSpecialBean getSpecial() {
            return special;
        }

        public void setSpecial(UserSpecialBean special) {
            this.special = special;
        }

        public int getIs_want() {
            return is_want;
        }

        public void setIs_want(int is_want) {
            this.is_want = is_want;
        }

        public int getIs_complain() {
            return is_complain;
        }

        public void setIs_complain(int is_complain) {
            this.is_complain = is_complain;
        }
    }
}
