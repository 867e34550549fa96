/*
 * Singleton event with type-based equality: any ClickHelpEvent equals any other, hashes to one
 * fixed constant and prints as ClickHelp.
 */
package unnamed;

public final class ClickHelpEvent extends EventTracker {
    public static final ClickHelpEvent INSTANCE = new ClickHelpEvent();

    @Override
    public final boolean equals(Object object0) {
        if (this == object0) {
            return true;
        }
        if (!(object0 instanceof ClickHelpEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1559208017;
    }

    @Override
    public final String toString() {
        return "ClickHelp";
    }
}
