/*
 * Immutable value holding four float edges; equals and hashCode both cover all four, so equal
 * objects always hash alike.
 */
package unnamed;

public final class EdgeInsets {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public EdgeInsets(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EdgeInsets)) {
            return false;
        }
        EdgeInsets other = (EdgeInsets) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.left, other.left) == 0) {
            if (Float.compare(this.top, other.top) == 0) {
                if (Float.compare(this.right, other.right) == 0) {
                    if (Float.compare(this.bottom, other.bottom) == 0) z = true;
                }
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain in the order left, top, right, bottom: ((h(left)*31 +
        // h(top))*31 + h(right))*31 + h(bottom), each h being Float.hashCode.
        return Float.hashCode(this.bottom) + ((Float.hashCode(this.right) + ((Float.hashCode(this.top) + (Float.hashCode(this.left) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "InputOffset(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }
}
