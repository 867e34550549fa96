/*
 * Plain data holder for one gift's display and sending attributes, with a getter and a setter for
 * each field and no logic, so any parsing, defaults or checks happen in the code that fills it.
 * Numeric-looking values are split between types: give_number, size, is_luck, is_chart_let and
 * category_id are int and default to 0, while pit_number, price, cardiac and id are String and
 * default to null.
 */
package live.vopa.base.bean;

public class GiftInfoBean {
    private String pit_number;
    /**
     * Stored as a String, unlike the int type fields of FaceBean and FastMatchMessage, so
     * comparisons need string equality.
     */
    private String type;
    private String picture; //礼物图片
    private String sound_url;//礼物声音
    private String name;//礼物名称
    private int give_number;//连送数
    private String special; //礼物播放动画
    private String target_special;//礼物接收者动画展示
    private String cardiac;//心动值
    private String id; //礼物ID
    private String give_tips;//点击礼物的注释显示
    private int is_luck;//是否有奖
    private int size;//展示图的大小
    private int is_chart_let;
    private int category_id; //分类ID
    /**
     * Nested config type declared in GiftModel; it stays null until setSpecial_config is called.
     */
    private GiftModel.SpecialConfigBean special_config; // 礼物接收者动画配置
    private String price;
    /**
     * setUser_info stores the reference as given without copying it, so changes to that
     * GiveGiftUserInfo object show up here.
     */
    private GiveGiftUserInfo user_info;
    private String frame_id; // 背景


    public String getCardiac() {
        return cardiac;
    }

    public int getCategory_id() {
        return category_id;
    }

    public String getFrame_id() {
        return frame_id;
    }

    public int getGive_number() {
        return give_number;
    }

    public String getGive_tips() {
        return give_tips;
    }

    public String getId() {
        return id;
    }

    public int getIs_chart_let() {
        return is_chart_let;
    }

    public int getIs_luck() {
        return is_luck;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public String getPit_number() {
        return pit_number;
    }

    public String getPrice() {
        return price;
    }

    public int getSize() {
        return size;
    }

    public String getSound_url() {
        return sound_url;
    }

    public String getSpecial() {
        return special;
    }

    public GiftModel.SpecialConfigBean getSpecial_config() {
        return special_config;
    }

    public String getTarget_special() {
        return target_special;
    }

    public String getType() {
        return type;
    }

    public GiveGiftUserInfo getUser_info() {
        return user_info;
    }

    public void setCardiac(String cardiac) {
        this.cardiac = cardiac;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setFrame_id(String frame_id) {
        this.frame_id = frame_id;
    }

    public void setGive_number(int give_number) {
        this.give_number = give_number;
    }

    public void setGive_tips(String give_tips) {
        this.give_tips = give_tips;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_chart_let(int is_chart_let) {
        this.is_chart_let = is_chart_let;
    }

    public void setIs_luck(int is_luck) {
        this.is_luck = is_luck;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPit_number(String pit_number) {
        this.pit_number = pit_number;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setSound_url(String sound_url) {
        this.sound_url = sound_url;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public void setSpecial_config(GiftModel.SpecialConfigBean special_config) {
        this.special_config = special_config;
    }

    public void setTarget_special(String target_special) {
        this.target_special = target_special;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_info(GiveGiftUserInfo user_info) {
        this.user_info = user_info;
    }
}
