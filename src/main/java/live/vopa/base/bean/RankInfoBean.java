/*
 * Holds one rank and nobility record as eleven string fields, each read and written through its
 * own getter and setter with no validation, conversion or default, so a field that was never set
 * reads as null. Implementing Serializable lets an instance go through Java object serialization,
 * and because every field is a String, all of them are written along with it.
 */
package live.vopa.base.bean;

import java.io.Serializable;

public class RankInfoBean implements Serializable {

    private String basics_icon;
    private String head_frame_picture;
    private String icon;
    private String large_icon;
    private String main_icon;
    /**
     * Identifiers are kept as strings, so comparing two of them needs equals rather than ==, and
     * no numeric range is checked.
     */
    private String nobility_id;
    private String nobility_name;
    private String picture;
    /**
     * Nothing parses rank_id either, so a value such as "007" stays distinct from "7".
     */
    private String rank_id;
    private String rank_name;
    private String rank_title;

    public String getBasics_icon() {
        return basics_icon;
    }

    public String getHead_frame_picture() {
        return head_frame_picture;
    }

    public String getIcon() {
        return icon;
    }

    public String getLarge_icon() {
        return large_icon;
    }

    public String getMain_icon() {
        return main_icon;
    }

    public String getNobility_id() {
        return nobility_id;
    }

    public String getNobility_name() {
        return nobility_name;
    }

    public String getPicture() {
        return picture;
    }

    public String getRank_id() {
        return rank_id;
    }

    public String getRank_name() {
        return rank_name;
    }

    public String getRank_title() {
        return rank_title;
    }

    /**
     * Each setter replaces its field outright, and passing null clears it.
     */
    public void setBasics_icon(String basics_icon) {
        this.basics_icon = basics_icon;
    }

    public void setHead_frame_picture(String head_frame_picture) {
        this.head_frame_picture = head_frame_picture;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLarge_icon(String large_icon) {
        this.large_icon = large_icon;
    }

    public void setMain_icon(String main_icon) {
        this.main_icon = main_icon;
    }

    public void setNobility_id(String nobility_id) {
        this.nobility_id = nobility_id;
    }

    public void setNobility_name(String nobility_name) {
        this.nobility_name = nobility_name;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setRank_id(String rank_id) {
        this.rank_id = rank_id;
    }

    public void setRank_name(String rank_name) {
        this.rank_name = rank_name;
    }

    public void setRank_title(String rank_title) {
        this.rank_title = rank_title;
    }
}
