package unnamed;

/** A rejected argument value: throws IllegalArgumentException with the message and the value. */
public final class ValueErrors {
    private ValueErrors() {
    }

    public static void fail(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }
}
