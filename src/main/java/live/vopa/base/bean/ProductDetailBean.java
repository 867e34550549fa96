/*
 * Holds the data for one product detail: tips, info, the price and detail lists, a money value
 * kept as text, an explanation string and user_data. The class only stores and returns values.
 * TipsBean, InfoBean and DetailBean are inner classes, so each instance is tied to an enclosing
 * ProductDetailBean and must be created as outer.new TipsBean(). UserData is static and can be
 * created on its own.
 */
package live.vopa.base.bean;

import java.util.List;

public class ProductDetailBean {

    private TipsBean tips;
    private String explain;
    private InfoBean info;
    /**
     * Kept as a String, so callers must parse it before any arithmetic. A null or non-numeric
     * value fails at that point, not here.
     */
    private String money;
    private UserData user_data;
    /**
     * Both lists are null until set, so callers must check before iterating.
     */
    private List<PriceBean> price;
    private List<DetailBean> detail;

    public List<DetailBean> getDetail() {
        return detail;
    }

    public String getExplain() {
        return explain;
    }

    public InfoBean getInfo() {
        return info;
    }

    public String getMoney() {
        return money;
    }

    public List<PriceBean> getPrice() {
        return price;
    }

    public TipsBean getTips() {
        return tips;
    }

    public UserData getUser_data() {
        return user_data;
    }

    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPrice(List<PriceBean> price) {
        this.price = price;
    }

    public void setTips(TipsBean tips) {
        this.tips = tips;
    }

    public void setUser_data(UserData user_data) {
        this.user_data = user_data;
    }

    /**
     * Non-static inner class. The compiler passes the enclosing ProductDetailBean to its
     * constructor as a hidden argument, so it has no plain no-arg constructor that a caller could
     * use without that instance.
     */
    public class TipsBean {

        private String msg;
        private String picture;
        /**
         * Stays 0 when never set, so 0 cannot be told apart from an absent code.
         */
        private int code;

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public String getPicture() {
            return picture;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }
    }

    public class InfoBean {

        /**
         * Stored as given; no price is computed from it in this class.
         */
        private int discount_rate;
        private String desc;
        private int category_id;
        private String title;
        private int is_existence;
        private String picture;
        /**
         * Marked transient, so serializers that honor the modifier skip it. After such mapping,
         * special stays null unless setSpecial is called.
         */
        private transient SpecialBean special;
        private int rarity;

        /**
         * is_wish, nobility and active_url have both a getter and a setter. attribute_type and
         * action have only getters, so they are filled only by code that writes fields directly,
         * such as reflection.
         */
        private int is_wish;
        private int nobility;
        private String active_url;
        private int attribute_type;
        private String action;

        public int getAttribute_type() {
            return attribute_type;
        }

        public String getAction() {
            return action;
        }

        public int getIs_wish() {
            return is_wish;
        }

        public void setIs_wish(int is_wish) {
            this.is_wish = is_wish;
        }

        public int getDiscount_rate() {
            return discount_rate;
        }

        public String getDesc() {
            return desc;
        }

        public int getCategory_id() {
            return category_id;
        }

        public String getTitle() {
            return title;
        }

        public int getIs_existence() {
            return is_existence;
        }

        public String getPicture() {
            return picture;
        }

        public SpecialBean getSpecial() {
            return special;
        }

        public int getRarity() {
            return rarity;
        }

        public int getNobility() {
            return nobility;
        }

        public void setDiscount_rate(int discount_rate) {
            this.discount_rate = discount_rate;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setIs_existence(int is_existence) {
            this.is_existence = is_existence;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setSpecial(SpecialBean special) {
            this.special = special;
        }

        public void setRarity(int rarity) {
            this.rarity = rarity;
        }

        public void setNobility(int nobility) {
            this.nobility = nobility;
        }


        public String getActive_url() {
            return active_url;
        }

        public void setActive_url(String active_url) {
            this.active_url = active_url;
        }
    }

    /**
     * Also an inner class, with the same need for an enclosing ProductDetailBean instance when
     * created.
     */
    public class DetailBean {

        private String special;
        private String picture;
        private int id;
        private int category_id;
        private String title;

        public String getSpecial() {
            return special;
        }

        public String getPicture() {
            return picture;
        }

        public int getId() {
            return id;
        }

        public int getCategory_id() {
            return category_id;
        }

        public String getTitle() {
            return title;
        }

        public void setSpecial(String special) {
            this.special = special;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Static nested class, so it needs no enclosing ProductDetailBean and can be built or mapped
     * alone.
     */
    public static class UserData {

        /**
         * user_id is a String here, unlike the int ids in DetailBean, so compare it as text.
         */
        private String user_id;
        private String nickname;
        private String head_picture;

        public String getUser_id() {
            return user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHead_picture() {
            return head_picture;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setHead_picture(String head_picture) {
            this.head_picture = head_picture;
        }
    }
}
