/*
 * Immutable event record holding a transport name, an optional integer code, an encoded payload,
 * wall-clock and uptime timestamps, and a metadata map of strings. getString and getInt read
 * metadata with defaults. toBuilder copies every field into an EventBuilder after checking the two
 * required ones. equals and hashCode cover all six fields and treat only code as nullable.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class EventInternal {
    public final String transportName;
    public final Integer code;
    public final EncodedPayload encodedPayload;
    public final long eventMillis;
    public final long uptimeMillis;
    /**
     * Values are read back as String, so an entry of any other type makes getString and getInt
     * throw ClassCastException.
     */
    public final Map autoMetadata;

    public EventInternal(String transportName, Integer code, EncodedPayload encodedPayload, long eventMillis,
            long uptimeMillis, HashMap autoMetadata) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.autoMetadata = autoMetadata;
    }

    public final String getString(String name) {
        String s = (String) autoMetadata.get(name);
        return s == null ? "" : s;
    }

    public final int getInt(String name) {
        String s = (String) autoMetadata.get(name);
        // A missing key gives 0; a present value must parse as a decimal int, so "12" gives 12
        // while "abc" throws NumberFormatException.
        return s == null ? 0 : Integer.valueOf(s).intValue();
    }

    public final EventBuilder toBuilder() {
        EventBuilder builder = new EventBuilder(2);
        String transportName = this.transportName;
        if (transportName != null) {
            builder.transportName = transportName;
            builder.code = code;
            EncodedPayload encodedPayload = this.encodedPayload;
            if (encodedPayload != null) {
                builder.encodedPayload = encodedPayload;
                builder.eventMillis = eventMillis;
                builder.uptimeMillis = uptimeMillis;
                // A fresh copy keeps later edits to the builder's metadata from changing this
                // event.
                builder.autoMetadata = new HashMap(autoMetadata);
                return builder;
            }
            NullErrors.raise("Null encodedPayload");
            return null;
        }
        NullErrors.raise("Null transportName");
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EventInternal) {
            EventInternal other = (EventInternal) o;
            // transportName, encodedPayload and autoMetadata are dereferenced directly, so a null
            // in any of them throws NullPointerException; only code is compared null-safely.
            if (transportName.equals(other.transportName)) {
                Integer otherCode = other.code;
                Integer code = this.code;
                if ((code == null ? otherCode == null : code.equals(otherCode))
                        && encodedPayload.equals(other.encodedPayload) && eventMillis == other.eventMillis
                        && uptimeMillis == other.uptimeMillis && autoMetadata.equals(other.autoMetadata)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is XORed in and then multiplied by 1000003; a long is folded to an int
        // by XORing its high and low halves, so an eventMillis of 0x100000002 contributes 3.
        int hash = (transportName.hashCode() ^ 1000003) * 1000003;
        Integer code = this.code;
        int hashWithPayload = ((hash ^ (code == null ? 0 : code.hashCode())) * 1000003 ^ encodedPayload.hashCode())
                * 1000003;
        long eventMillis = this.eventMillis;
        long uptimeMillis = this.uptimeMillis;
        return autoMetadata.hashCode() ^ ((hashWithPayload ^ (int) (eventMillis ^ eventMillis >>> 32)) * 1000003
                ^ (int) (uptimeMillis ^ uptimeMillis >>> 32)) * 1000003;
    }

    @Override
    public final String toString() {
        return "EventInternal{transportName=" + transportName + ", code=" + code + ", encodedPayload=" + encodedPayload + ", eventMillis=" + eventMillis + ", uptimeMillis=" + uptimeMillis + ", autoMetadata=" + autoMetadata + "}";
    }
}
