/*
 * Provides one shared NamedOption, built with the name "private" and the flag false, through
 * INSTANCE.
 */
package unnamed;

public final class PrivateVisibility extends NamedOption {
    public static final PrivateVisibility INSTANCE;

    static {
        PrivateVisibility instance = new PrivateVisibility("private", false);
        INSTANCE = instance;
    }

    public PrivateVisibility(String name, boolean isPublic) {
        super(name, isPublic);
    }
}
