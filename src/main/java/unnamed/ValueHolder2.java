/*
 * Abstract holder of one value. Equality, hashing and text all use getValue, and subclasses supply
 * resolve.
 */
package unnamed;

public abstract class ValueHolder2 {
    public final Object value;

    public ValueHolder2(Object obj) {
        this.value = obj;
    }

    public Object getValue() {
        return this.value;
    }

    public abstract ValueType resolve(ResolveContext resolveContext);

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // getValue is used, not the field, so a subclass that overrides it keeps equals,
            // hashCode and toString consistent. A non-holder argument is compared as null.
            Object value = getValue();
            ValueHolder2 other = obj instanceof ValueHolder2 ? (ValueHolder2) obj : null;
            if (!Equality.areEqual(value, other != null ? other.getValue() : null)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object value = getValue();
        // A null value hashes to 0.
        if (value != null) {
            return value.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return String.valueOf(getValue());
    }
}
