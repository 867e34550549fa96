/*
 * Wraps a callback and, after running it, returns how many milliseconds remain until the next
 * whole minute of the wall clock.
 */
package live.vopa.room.counter;

import kotlin.jvm.functions.Function0;

public final class MinuteAlignedDelay implements Function0<Long> {
    public final Function0 delegate;

    public MinuteAlignedDelay(Function0 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Long invoke() {
        // The delegate's result is discarded. At 12.5 s past a minute this returns 47500, and
        // exactly on a minute it returns 60000, never 0.
        this.delegate.invoke();
        // Milliseconds left until the next full minute.
        return Long.valueOf(60000 - (System.currentTimeMillis() % 60000));
    }
}
