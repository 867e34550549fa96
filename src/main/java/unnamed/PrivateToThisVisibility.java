/*
 * Singleton option whose display name is the private keyword followed by an inline comment marking
 * it private to this.
 */
package unnamed;

public final class PrivateToThisVisibility extends NamedOption {
    public static final PrivateToThisVisibility INSTANCE = new PrivateToThisVisibility("private_to_this", false);

    @Override
    public final String getName() {
        return "private/*private to this*/";
    }

    public PrivateToThisVisibility(String name, boolean flag) {
        super(name, flag);
    }
}
