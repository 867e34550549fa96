/*
 * A plain getter/setter holder for one backpack entry. It includes a nested SpecialBean and a
 * local selection flag. No method validates or derives anything, so values read back exactly as
 * set.
 */
package live.vopa.base.bean;

public class BackpackBean {

    private int id;
    private String title;
    private int category_id;
    private int left_days;
    private String nobility_picture;
    private int rarity;
    private String picture;
    private String expired_time;
    /**
     * The SpecialBean is stored by reference; changes made to it through getSpecial are visible in
     * this bean.
     */
    private SpecialBean special;
    private int state;
    private int nobility;
    /**
     * left_time is a long while left_days is an int; nothing here keeps the two consistent with
     * each other or with expired_time.
     */
    private long left_time;
    /**
     * The selection flag starts false on every new instance and is separate from the data fields.
     */
    private boolean isSelect=false;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getCategory_id() {
        return category_id;
    }

    public int getLeft_days() {
        return left_days;
    }

    public String getNobility_picture() {
        return nobility_picture;
    }

    public int getRarity() {
        return rarity;
    }

    public String getPicture() {
        return picture;
    }

    public String getExpired_time() {
        return expired_time;
    }

    public SpecialBean getSpecial() {
        return special;
    }

    public int getState() {
        return state;
    }

    public int getNobility() {
        return nobility;
    }

    public long getLeft_time() {
        return left_time;
    }

    /**
     * The boolean getter is named isSelect, and its setter is setSelect.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setLeft_days(int left_days) {
        this.left_days = left_days;
    }

    public void setNobility_picture(String nobility_picture) {
        this.nobility_picture = nobility_picture;
    }

    public void setRarity(int rarity) {
        this.rarity = rarity;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setExpired_time(String expired_time) {
        this.expired_time = expired_time;
    }

    public void setSpecial(SpecialBean special) {
        this.special = special;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setNobility(int nobility) {
        this.nobility = nobility;
    }

    public void setLeft_time(long left_time) {
        this.left_time = left_time;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
