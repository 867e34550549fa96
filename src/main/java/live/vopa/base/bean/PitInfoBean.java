/*
 * Holds a user id and a pit value, both as Strings. It can be built directly or parsed from JSON
 * text.
 */
package live.vopa.base.bean;

import java.io.Serializable;

import unnamed.AdapterProvider;

public class PitInfoBean implements Serializable {

    private String user_id;
    private String pit;

    public PitInfoBean(String user_id, String pit) {
        this.user_id = user_id;
        this.pit = pit;
    }

    public String getPit() {
        return pit;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * Ignores this instance's fields and returns a separate object parsed from str by
     * AdapterProvider.fromJson.
     */
    public PitInfoBean objectFromData(String str) {

        return (PitInfoBean) new AdapterProvider().fromJson(PitInfoBean.class, str);
    }

    public void setPit(String pit) {
        this.pit = pit;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public PitInfoBean() {
    }
}
