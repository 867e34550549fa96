/*
 * Value object holding the counts of normal and super managers and whether the owner is counted.
 * canAdd uses these to decide whether another administrator of a given kind fits. equals and
 * hashCode compare all three fields.
 */
package unnamed;

public final class RoomAdministratorCapacity {
    public final int normal;
    public final int superManagers;
    public final boolean containsOwner;

    public RoomAdministratorCapacity(int normal, int superManagers, boolean containsOwner) {
        this.normal = normal;
        this.superManagers = superManagers;
        this.containsOwner = containsOwner;
    }

    public final boolean canAdd(int i) {
        boolean hasRoom;
        boolean allowed;
        int normalCount = this.normal;
        int superCount = this.superManagers;
        // the owner takes one of the 13 slots
        if (normalCount + superCount < (this.containsOwner ? 12 : 13)) {
            hasRoom = true;
        } else {
            hasRoom = false;
        }
        // Kind 1 needs only a free slot; kind 2 also needs fewer than 2 super managers; any other
        // kind is refused. Example: 9 normal and 1 super without the owner gives 10, which is
        // below 13, so kind 2 is allowed. 10 normal and 2 super with the owner gives 12, which is
        // not below 12, so nothing is.
        if (hasRoom) {
            if (i == 1) {
                allowed = true;
            } else if (i == 2 && superCount < 2) {
                allowed = true;
            } else {
                allowed = false;
            }
            if (allowed) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomAdministratorCapacity)) {
            return false;
        }
        RoomAdministratorCapacity other = (RoomAdministratorCapacity) obj;
        if (this.normal != other.normal || this.superManagers != other.superManagers || this.containsOwner != other.containsOwner) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.containsOwner) + HashUtils.mixInt(this.superManagers, Integer.hashCode(this.normal) * 31, 31);
    }

    @Override
    public final String toString() {
        return StringBuilders.appendBooleanAndClose(StringBuilders.start("RoomAdministratorCapacity(normal=", this.normal, ", superManagers=", this.superManagers, ", containsOwner="), this.containsOwner, ")");
    }
}
