/*
 * Immutable name and flag pair with value equality. Two instances are equal when Equality.areEqual
 * matches the names and the flags match.
 */
package unnamed;

public final class GateKeeper {
    public final String name;
    public final boolean value;

    public GateKeeper(String name, boolean value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GateKeeper)) {
            return false;
        }
        GateKeeper gk = (GateKeeper) obj;
        return Equality.areEqual(this.name, gk.name) && this.value == gk.value;
    }

    @Override
    public final int hashCode() {
        // name must be non-null here; e.g. name "a" with value true hashes to 97*31+1 = 3008.
        return (this.name.hashCode() * 31) + (this.value ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "GateKeeper(name=" + this.name + ", value=" + this.value + ')';
    }
}
