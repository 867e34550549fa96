package unnamed;

import java.io.Closeable;

/** Closing a resource after its use failed: the close error is kept as a suppressed one. */
public final class Closer {
    private Closer() {
    }

    /**
     * Closes closeable; when cause is not null, an error from close is added to cause as
     * suppressed instead of being thrown.
     */
    public static void closeSuppressed(Closeable closeable, Throwable cause) throws java.io.IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
