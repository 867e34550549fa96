/*
 * Value object that names a transport backend, with optional extra bytes and a priority. Equality
 * checks the backend name, the extras by content, and the priority. hashCode mixes the same three
 * values, so equal instances hash equally. builder returns a Cache with DEFAULT priority preset.
 */
package unnamed;

import android.util.Base64;

import com.google.android.datatransport.Priority;

import java.util.Arrays;

public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static Cache builder() {
        Cache builder = new Cache(5, false);
        // The priority stays DEFAULT unless the caller overwrites this slot.
        builder.extra = Priority.DEFAULT;
        return builder;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TransportContext) {
            TransportContext other = (TransportContext) o;
            // Because extras are compared by content, separate arrays with the same bytes count as
            // equal; this instance's backendName and priority must be non-null or the call throws.
            if (backendName.equals(other.backendName) && Arrays.equals(extras, other.extras) && priority.equals(other.priority)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = ((backendName.hashCode() ^ 0xf4243) * 1000003 ^ Arrays.hashCode(extras)) * 1000003;
        return priority.hashCode() ^ h;
    }

    @Override
    public final String toString() {
        byte[] extras = this.extras;
        // Null extras print as an empty string instead of reaching the encoder.
        String payload = extras == null ? "" : Base64.encodeToString(extras, 2);
        return "TransportContext(" + backendName + ", " + priority + ", " + payload + ")";
    }
}
