/*
 * Holds a notice list and a set of unpresented entries; equality, hashing and text form use both
 * fields.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

// Notice feed snapshot: the current notices and those not yet presented to the user.
public final class NoticeSnapshot {

    public final List notices;

    public final Set unpresented;

    public NoticeSnapshot(List notices, Set unpresented) {
        this.notices = notices;
        this.unpresented = unpresented;
    }

    /**
     * Starts from the shared empty Kotlin list and set.
     */
    public NoticeSnapshot() {
        this(EmptyList.INSTANCE, EmptySet.INSTANCE);
    }

    @Override
    public final boolean equals(Object other) {
        boolean z2 = true;
        if (this == other) {
            return z2;
        }
        if (!(other instanceof NoticeSnapshot)) {
            return false;
        }
        if (!Equality.areEqual(this.notices, ((NoticeSnapshot) other).notices)) {
            return false;
        }
        if (!Equality.areEqual(this.unpresented, ((NoticeSnapshot) other).unpresented)) {
            return false;
        }
        return z2;
    }

    @Override
    public final int hashCode() {
        // Computes the list hash times 31 plus the set hash, which agrees with equals over the
        // same two fields.
        return this.unpresented.hashCode() + this.notices.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        // The label reads Snapshot, not the class name.
        return "Snapshot(notices=" + this.notices + ", unpresented=" + this.unpresented + ')';
    }
}
