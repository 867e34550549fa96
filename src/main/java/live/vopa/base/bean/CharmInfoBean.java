/*
 * A Serializable holder of ten string fields, with a public no-arg constructor and plain getters
 * and setters. Nothing is validated or derived, so unset fields stay null. No serialVersionUID is
 * declared, so Java computes one from the class shape. Adding, removing or retyping a field can
 * therefore make earlier serialized instances unreadable.
 */
package live.vopa.base.bean;

import java.io.Serializable;

public class CharmInfoBean implements Serializable{

    /**
     * charm_id and nobility_id are strings here, unlike the int nobility_id in AnimFaceBean.
     */
    private String charm_id;
    private String charm_name;
    private String charm_title;
    private String nobility_id;
    private String nobility_name;
    /**
     * Four icon fields are stored separately and are never filled from one another.
     */
    private String large_icon;
    private String icon;
    private String main_icon;
    private String picture;
    private String basics_icon;

    public CharmInfoBean(){}

    public String getBasics_icon() {
        return basics_icon;
    }

    public String getCharm_id() {
        return charm_id;
    }

    public String getCharm_name() {
        return charm_name;
    }

    public String getCharm_title() {
        return charm_title;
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

    public void setBasics_icon(String basics_icon) {
        this.basics_icon = basics_icon;
    }

    public void setCharm_id(String charm_id) {
        this.charm_id = charm_id;
    }

    public void setCharm_name(String charm_name) {
        this.charm_name = charm_name;
    }

    public void setCharm_title(String charm_title) {
        this.charm_title = charm_title;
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
}
