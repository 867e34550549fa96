package unnamed;

import java.io.Closeable;

/** Closing a resource after its use failed: the close error is kept as a suppressed one. */
public final class Closer {
    private Closer() {
    }

    /**
     * Closes closeable; when cause is not null, an error from close is added to cause as
     * suppressed instead of being thrown. Like Kotlin's closeFinally it declares no checked
     * exception: an IOException from close with no cause is rethrown unchanged.
     */
    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (java.io.IOException closeError) {
                Closer.<RuntimeException>rethrow(closeError);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
