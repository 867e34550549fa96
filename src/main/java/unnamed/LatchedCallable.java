/*
 * Runs the delegate, stores its result in the holder's result field, then counts down the holder's
 * latch so a waiting thread can read it; call itself always returns null.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public final class LatchedCallable implements Callable {
    public final FormatHolder holder;
    public final ResultCallable delegate;

    public LatchedCallable(FormatHolder holder, ResultCallable delegate) {
        this.holder = holder;
        this.delegate = delegate;
    }

    @Override
    public final Object call() {
        final ResultCallable action = this.delegate;
        FormatHolder obj = this.holder;
        CountDownLatch latch = (CountDownLatch) obj.latch;

        final Object result;
        try {
            result = action.call();
            obj.result = result;
        } finally {
            if (latch != null) {
                latch.countDown();
            }
        }
        return null;
    }
}
