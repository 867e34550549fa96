package unnamed;

/**
 * Failed argument checks as R8 left them (Kotlin's require, the data-binding mapper's tag check,
 * the libraries' precondition checks): each member throws IllegalArgumentException with the message.
 */
public final class ArgumentErrors {
    private ArgumentErrors() {
    }

    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentOf(String message) {
        throw new IllegalArgumentException(message);
    }
}
