/*
 * A Serializable holder of two strings, url and offsetCenterY; offsetCenterY is kept as text, so
 * any numeric use needs parsing by the caller.
 */
package live.vopa.base.bean;

import java.io.Serializable;

public class BroadCastBean implements Serializable{

    private String url;
    private String offsetCenterY;

    public String getOffsetCenterY() {
        return offsetCenterY;
    }

    public String getUrl() {
        return url;
    }

    public void setOffsetCenterY(String offsetCenterY) {
        this.offsetCenterY = offsetCenterY;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
