/*
 * Immutable pair of a value and its expiry time in milliseconds, compared and hashed by both
 * fields.
 */
package unnamed;

public final class ExpiringValue {
    public final Object value;
    public final long expiresAtMillis;

    /**
     * Takes the expiry time first and the value second, the reverse of the field order.
     */
    public ExpiringValue(long expiresAtMillis, Object value) {
        this.value = value;
        this.expiresAtMillis = expiresAtMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExpiringValue)) {
            return false;
        }
        ExpiringValue other = (ExpiringValue) obj;
        return Equality.areEqual(this.value, other.value) && this.expiresAtMillis == other.expiresAtMillis;
    }

    @Override
    public final int hashCode() {
        Object value = this.value;
        // Computed as value.hashCode()*31 plus Long.hashCode(expiresAtMillis); a null value
        // contributes 0.
        return Long.hashCode(this.expiresAtMillis) + ((value == null ? 0 : value.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Entry(value=" + this.value + ", expiresAtMillis=" + this.expiresAtMillis + ")";
    }
}
