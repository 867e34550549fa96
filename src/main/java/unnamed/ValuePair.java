/*
 * Immutable pair of two SeekPoint values with value equality and a bracketed text form.
 */
package unnamed;

public final class ValuePair {
    public final SeekPoint first;
    public final SeekPoint second;

    public ValuePair(SeekPoint seekPoint, SeekPoint seekPoint2) {
        this.first = seekPoint;
        this.second = seekPoint2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> cls = obj.getClass();
            // Only an object of exactly this class can match; both points are then compared with
            // equals.
            if (ValuePair.class == cls) {
                ValuePair valuePair = (ValuePair) obj;
                if (this.first.equals(valuePair.first) && this.second.equals(valuePair.second)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with the common 31 multiplier on first, so a swapped pair
        // usually hashes differently.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        sb.append(this.first);
        SeekPoint seekPoint = this.second;
        // The middle part is empty when both points are equal, and ", " plus the second point
        // otherwise, so a point that appears twice is printed once.
        return StringBuilders.joinWrapped(sb, this.first.equals(seekPoint) ? "" : ", " + seekPoint, "]");
    }
}
