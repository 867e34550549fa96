/*
 * Singleton EventTracker value: every RetryState equals every other, they all share one fixed
 * hash, and each prints as "Retry".
 */
package unnamed;

public final class RetryState extends EventTracker {

    public static final RetryState INSTANCE = new RetryState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof RetryState) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -919490032;
    }

    @Override
    public final String toString() {
        return "Retry";
    }
}
