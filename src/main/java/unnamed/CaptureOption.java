/*
 * Holds one capture setting as an id string, the class of its value and an optional camera2
 * CaptureRequest key, and gives it value equality so it can serve as a map or set key. Two options
 * are equal only when id, value class and token all match, and two null tokens count as equal.
 * hashCode mixes the same three fields.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

public final class CaptureOption {
    public final String optionId;
    public final Class valueClass;
    public final Object token;

    /**
     * valueClass must be non-null or a NullPointerException is thrown. optionId is not checked
     * here, but equals and hashCode dereference it, so a null id fails there. The token may be
     * null.
     */
    public CaptureOption(String str, Class cls, CaptureRequest.Key key) {
        this.optionId = str;
        if (cls != null) {
            this.valueClass = cls;
            this.token = key;
            return;
        }
        throw new NullPointerException("Null valueClass");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof CaptureOption) {
                CaptureOption captureOption = (CaptureOption) obj;
                if (this.optionId.equals(captureOption.optionId) && this.valueClass.equals(captureOption.valueClass)) {
                    Object obj2 = this.token;
                    if (obj2 == null) {
                        return captureOption.token == null;
                    } else if (obj2.equals(captureOption.token)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field hash is XORed in and multiplied by 1000003 in turn, and a null token adds 0
        // to the final XOR.
        int hashCode = (((this.optionId.hashCode() ^ 1000003) * 1000003) ^ this.valueClass.hashCode()) * 1000003;
        Object obj = this.token;
        return (obj == null ? 0 : obj.hashCode()) ^ hashCode;
    }

    @Override
    public final String toString() {
        return "Option{id=" + this.optionId + ", valueClass=" + this.valueClass + ", token=" + this.token + "}";
    }
}
