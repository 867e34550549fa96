/*
 * Immutable value holding GL and EGL version and extension strings, with field-by-field equals,
 * hashCode and toString.
 */
package unnamed;

public final class GraphicDeviceInfo {
    public final String eglExtensions;
    public final String eglVersion;
    public final String glExtensions;
    public final String glVersion;

    public GraphicDeviceInfo(String glVersion, String eglVersion, String glExtensions, String eglExtensions) {
        this.glVersion = glVersion;
        this.eglVersion = eglVersion;
        this.glExtensions = glExtensions;
        this.eglExtensions = eglExtensions;
    }

    /**
     * Equal only to another GraphicDeviceInfo whose four strings are all equal; each field is
     * dereferenced, so none may be null.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof GraphicDeviceInfo) {
            GraphicDeviceInfo graphicDeviceInfo = (GraphicDeviceInfo) obj;
            if (this.glVersion.equals(graphicDeviceInfo.glVersion) && this.eglVersion.equals(graphicDeviceInfo.eglVersion) && this.glExtensions.equals(graphicDeviceInfo.glExtensions) && this.eglExtensions.equals(graphicDeviceInfo.eglExtensions)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Mixes the field hashes in the order glVersion, eglVersion, glExtensions, eglExtensions,
        // using XOR and then a multiply by 1000003. Objects equal under equals therefore share a
        // hash, and the field order matters.
        return ((((((this.glVersion.hashCode() ^ 1000003) * 1000003) ^ this.eglVersion.hashCode()) * 1000003) ^ this.glExtensions.hashCode()) * 1000003) ^ this.eglExtensions.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GraphicDeviceInfo{glVersion=");
        sb.append(this.glVersion);
        sb.append(", eglVersion=");
        sb.append(this.eglVersion);
        sb.append(", glExtensions=");
        sb.append(this.glExtensions);
        sb.append(", eglExtensions=");
        // Ends with eglExtensions and "}" through StringBuilders.build, giving
        // GraphicDeviceInfo{glVersion=…, eglVersion=…, glExtensions=…, eglExtensions=…}.
        return StringBuilders.build(sb, this.eglExtensions, "}");
    }
}
