/*
 * Wraps a billing payload as a transport event whose priority is always Priority.DEFAULT and whose
 * code is always absent.
 */
package unnamed;

import com.google.android.datatransport.Priority;

public final class TransportEvent {
    public final com.google.android.gms.internal.play_billing.a0 payload;

    public TransportEvent(com.google.android.gms.internal.play_billing.a0 payload) {
        this.payload = payload;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        Priority priority;
        if (obj == this) {
            return true;
        }
        if (obj instanceof TransportEvent) {
            TransportEvent transportEvent = (TransportEvent) obj;
            // Since both sides have the same fixed priority, equality depends only on the payload.
            if (this.payload.equals(transportEvent.payload)) {
                priority = Priority.DEFAULT;
                if (priority.equals(priority)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes the payload hash with the fixed priority hash, so equal payloads give equal
        // hashes.
        return (this.payload.hashCode() ^ 1000003 * 1000003) * 1000003 ^ Priority.DEFAULT.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Event{code=null, payload=" + this.payload + ", priority=" + Priority.DEFAULT + "}";
    }
}
