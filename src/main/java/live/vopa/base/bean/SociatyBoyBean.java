/*
 * Serializable holder of one group's description, id, logo, name and number, all kept as Strings
 * and exposed through plain accessors.
 */
package live.vopa.base.bean;

import java.io.Serializable;

public class SociatyBoyBean implements Serializable {

    private String description;
    private String id;
    private String logo;
    private String sociaty_name;
    /**
     * sociaty_no is a String here but an int in RoomInfoBean.SocialInfoBean. Moving the value
     * across needs Integer.parseInt, which throws on null or non-digit text.
     */
    private String sociaty_no;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getSociaty_no() {
        return sociaty_no;
    }

    public void setSociaty_no(String sociaty_no) {
        this.sociaty_no = sociaty_no;
    }
}
