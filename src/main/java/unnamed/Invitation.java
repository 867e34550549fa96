/*
 * Value holder for a non-null gift list. Its equality, hash and text form all come from that list,
 * so two invitations with equal lists are equal.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class Invitation implements ConnectionResult2 {
    public final List gifts;

    public Invitation(List gifts) {
        Objects.requireNonNull(gifts);
        this.gifts = gifts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Invitation)) {
            return false;
        }
        Invitation other = (Invitation) obj;
        // Intrinsics.areEqual is a null-safe equals, so element order and element equality decide
        // the result.
        if (!Intrinsics.areEqual(this.gifts, other.gifts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.gifts.hashCode();
    }

    @Override
    public final String toString() {
        return "Invitation(gifts=" + this.gifts + ")";
    }
}
