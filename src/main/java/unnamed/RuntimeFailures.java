package unnamed;

/** A rejected argument found at run time: throws IllegalArgumentException with the message. */
public final class RuntimeFailures {
    private RuntimeFailures() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
