package unnamed;

/** Throws a RuntimeException with a message (a mapper's "view must have a tag"). */
public final class RuntimeErrors {
    private RuntimeErrors() {
    }

    public static void raise(String message) {
        throw new RuntimeException(message);
    }
}
