/*
 * NamedOption subtype exposing a shared PROTECTED instance titled protected with its flag true.
 */
package unnamed;

public final class ProtectedAccessLevel extends NamedOption {
    public ProtectedAccessLevel(String title, boolean isProtected) {
        super(title, isProtected);
    }

    public static final ProtectedAccessLevel PROTECTED = new ProtectedAccessLevel("protected", true);
}
