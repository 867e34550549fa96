package unnamed;

/** A required value given as null ("Null flags" and the like): throws NullPointerException. */
public final class NullErrors {
    private NullErrors() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void raise(String message) {
        throw new NullPointerException(message);
    }
}
