/*
 * Mutable pair of a timestamp and an enabled flag, with no behaviour of its own.
 */
package unnamed;

public final class TimedFlag {
    public long timestamp;

    public boolean enabled;
}
