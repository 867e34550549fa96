/*
 * Pair with final lower and upper fields and value equality: two instances are equal when
 * CommonUtils.areEqual accepts both the lower values and the upper values, and hashCode mixes the
 * same two fields.
 */
package unnamed;

public final class ApproximationBounds {
    public final Object lower;
    public final Object upper;

    public ApproximationBounds(Object obj, Object obj2) {
        this.lower = obj;
        this.upper = obj2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApproximationBounds)) {
            return false;
        }
        ApproximationBounds that = (ApproximationBounds) other;
        if (!CommonUtils.areEqual(this.lower, that.lower)) {
            return false;
        }
        if (!CommonUtils.areEqual(this.upper, that.upper)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.lower;
        // A null side adds 0 to the hash. For example, a lower hash of 2 and an upper hash of 5
        // give 2 * 31 + 5 = 67.
        int result = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.upper;
        return result + (obj2 != null ? obj2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ApproximationBounds(lower=" + this.lower + ", upper=" + this.upper + ")";
    }
}
