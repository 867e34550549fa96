package unnamed;

/** A failed state check with its message: throws IllegalStateException. */
public final class StateFailures {
    private StateFailures() {
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }
}
