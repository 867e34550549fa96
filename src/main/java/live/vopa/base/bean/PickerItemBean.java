/*
 * Wraps one string for TextSource; getText returns the constructor argument unchanged.
 */
package live.vopa.base.bean;

import unnamed.TextSource;

public class PickerItemBean implements TextSource {

    private String constellationName;

    public PickerItemBean(String constellationName) {
        this.constellationName = constellationName;
    }

    @Override
    public String getText() {
        return constellationName;
    }

}
