/*
 * Wraps one non-null RecordData as a ListItem, with equality, hashing and text all based on that
 * value.
 */
package unnamed;

public final class ValueRecord implements ListItem {
    public final RecordData value;

    public ValueRecord(RecordData recordValue) {
        // getClass() throws NullPointerException on null, so the record never holds a null value
        // and hashCode can call it directly.
        recordValue.getClass();
        this.value = recordValue;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueRecord)) {
            return false;
        }
        return Equality.areEqual(this.value, ((ValueRecord) obj).value);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return "Record(value=" + this.value + ")";
    }
}
