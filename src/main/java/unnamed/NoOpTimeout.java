/*
 * Timeout that ignores deadlines: both setters discard their argument and return this same
 * instance, and clearDeadline does nothing.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class NoOpTimeout extends Timeout {
    @Override
    public final void clearDeadline() {
    }

    @Override
    public final Timeout setDeadline(long j) {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        timeUnit.getClass();
        return this;
    }

    @Override
    public final Timeout setTimeout(long j) {
        return this;
    }
}
