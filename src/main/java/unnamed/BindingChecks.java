package unnamed;

/** Failure of a generated view binding's bind(): a required view is missing from the layout. */
public final class BindingChecks {
    private BindingChecks() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
