package unnamed;

/**
 * Failed argument checks (Kotlin's require and requireNotNull, as R8 left them): each throws
 * IllegalArgumentException with the check's message.
 */
public final class Logger3 {
    private Logger3() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void warn(String message) {
        throw new IllegalArgumentException(message);
    }
}
