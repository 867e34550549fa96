/*
 * Base for attribute sets that are parsed from XML attributes, take extra values, copy themselves
 * and report their keys. copyFrom copies the shared type, mode, name and attrs fields and returns
 * this, so it can be chained after createCopy.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;

public abstract class StyleAttributes {

    /**
     * Float values return as they are; other Numbers go through their string form, e.g. Integer 3
     * becomes 3.0f.
     */
    public static float toFloat(Number value) {
        if (value instanceof Float) {
            return (Float) value;
        }
        return Float.parseFloat(value.toString());
    }

    public int type = -1;
    public int mode = -1;
    public String name = null;

    public HashMap attrs;

    public abstract void parseAttributes(Context context, AttributeSet attrs);

    public abstract void applyExtras(HashMap extras);

    public abstract StyleAttributes createCopy();

    public void setExtras(HashMap extras){}

    public abstract void collectKeys(HashSet keys);

    public StyleAttributes copyFrom(StyleAttributes other) {
        this.type = other.type;
        this.mode = other.mode;
        this.name = other.name;
        // The attrs map is shared by reference, not cloned, so changes made through either object
        // show in both.
        this.attrs = other.attrs;
        return this;
    }
}
