/*
 * Accumulates a running total through add, which also latches changed once any positive amount
 * arrives; zero or negative amounts change only the total.
 */
package unnamed;

public final class ChangeTracker {
    public boolean locked;
    public boolean changed;
    public int total;
    public boolean dirty;
    public int pendingCount;
    public int lockedValue;
    public TrackedState owner;

    public ChangeTracker(TrackedState owner) {
        this.owner = owner;
    }

    public final void add(int value) {
        this.changed |= value > 0;
        this.total += value;
    }
}
