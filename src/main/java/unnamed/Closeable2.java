package unnamed;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

/**
 * A held reference (a cached file's use count, a pending download) that is given back by close.
 * The release action runs at most once, however often close is called.
 */
public final class Closeable2 implements Closeable {
    private final AtomicReference<Function0<?>> release;

    public Closeable2(Function0<?> release) {
        this.release = new AtomicReference<>(release);
    }

    @Override
    public void close() {
        Function0<?> action = release.getAndSet(null);
        if (action != null) {
            action.invoke();
        }
    }
}
