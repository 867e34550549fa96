/*
 * Holds a flag, a priority and a time in milliseconds, all fixed at construction. The constructor
 * takes priority first, then the time, then the flag.
 */
package unnamed;

public final class TimestampedFlag {

    public final long timeMillis;
    public final boolean enabled;
    public final int priority;

    public TimestampedFlag(int priority, long timeMillis, boolean enabled) {
        this.timeMillis = timeMillis;
        this.enabled = enabled;
        this.priority = priority;
    }
}
