/*
 * Holds a version number, five flags and an extras map. clone makes a shallow copy through
 * Object.clone, so the copy and the source share one extras map.
 */
package unnamed;

import java.util.HashMap;

public final class RenderOptions implements Cloneable {

    public HashMap extras;
    public boolean enabled;
    public boolean cached;
    public boolean visible;
    public boolean dirty;
    public boolean locked;

    public int version;

    @Override // java.lang.Object
    public final Object clone() {
        try {
            return (RenderOptions) super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }
}
